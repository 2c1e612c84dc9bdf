// Stand-in for Minecraft's client: knows the server and player it joined.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 instance = new class_310();
    public final class_327 field_1772 = new class_327();
    public MinecraftServer server;
    public class_3222 player;

    public static class_310 method_1551() { return instance; }
    /**
     * Runs the task at once; Minecraft queues it when called off the client thread.
     */
    public void execute(Runnable task) { task.run(); }
    public class_3222 join(MinecraftServer server, String name) { this.server = server; return player = new class_3222(server, name); }
}
