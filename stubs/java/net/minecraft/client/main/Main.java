// Stand-in for Minecraft's client main: starts the mod, crafts on a server, then clicks Undo on the crafting screen.
package net.minecraft.client.main;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Ignores args, unlike Minecraft's client main, which parses them.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.launch();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = class_310.method_1551().join(server, "Steve");
        class_1714 table = new class_1714(player.method_31548());
        for (int i = 0; i < 6; i++) table.field_7761.get(i).method_7673(new class_1799(new class_1792(i == 0 ? "wooden_pickaxe" : i < 4 ? "planks" : "stick"), 1));
        table.method_7601(player, 0);
        server.tick();
        class_479 screen = new class_479(table);
        screen.method_25423(176, 166);
        screen.method_25402(120, 60, 0);
        System.out.println("Clicked Undo: " + player.method_31548() + " " + player.messages);
    }
}
