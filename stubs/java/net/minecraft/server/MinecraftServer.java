// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    public final class_1937 world = new class_1937();
    private final class_3324 players = new class_3324();

    public class_3324 method_3760() { return players; }
    /**
     * Runs the task at once on the caller's thread; the real server queues tasks sent from other
     * threads.
     */
    public void execute(Runnable task) { task.run(); }

    public void tick() {
        world.time++;
        ServerTickEvents.END_SERVER_TICK.forEach(l -> l.onEndTick(this));
    }
}
