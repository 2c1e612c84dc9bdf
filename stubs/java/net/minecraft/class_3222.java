// Stand-in for Minecraft's ServerPlayerEntity; made, it is online.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3222(MinecraftServer server, String name) {
        super(server.world, name);
        server.method_3760().players.add(this);
    }
}
