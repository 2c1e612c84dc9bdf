// Stand-in for Minecraft's client main: starts the mod, crafts on a server, then clicks Undo on the crafting screen.
package net.minecraft.client.main;

import com.cyrozo.client.CyrozoClient;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.launch();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = class_310.method_1551().join(server, "Steve");
        class_1714 table = new class_1714(player.method_31548());
        for (int i : new int[] {1, 2, 3}) table.field_7761.get(i).method_7673(new class_1799(new class_1792("oak_planks"), 2));
        for (int i : new int[] {5, 8}) table.field_7761.get(i).method_7673(new class_1799(new class_1792("stick"), 1));
        class_1735 result = table.field_7761.get(0);
        result.method_7673(new class_1799(new class_1792("wooden_pickaxe"), 1));
        class_1799 crafted = result.method_7677();
        result.method_7673(class_1799.field_8037);
        result.method_7667(player, crafted);
        player.method_31548().method_7394(crafted);
        for (int i = 0; i < 5; i++) server.tick();
        System.out.println("Crafted: " + player.method_31548() + "; Undo active " + CyrozoClient.cyrozoActive + ", " + CyrozoClient.remainingTicks + " ticks left");
        class_479 screen = new class_479(table);
        screen.method_25423(320, 240);
        class_4185 undo = (class_4185) screen.children.get(0);
        screen.method_25394(new class_332(320, 240), 0, 0, 0);
        screen.method_25402(undo.method_46426() + 1, undo.method_46427() + 1, 0);
        System.out.println("Undone: " + player.method_31548() + "; " + player.messages);
    }
}
