// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playC2S().receivers.put(id, (payload, context) -> handler.receive((T) payload, (Context) context));
    }

    /**
     * Payloads to any player but the client's own are dropped, unlike Fabric API.
     */
    public static void send(class_3222 player, class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client.player == player) PayloadTypeRegistry.playS2C().send(payload, new ClientPlayNetworking.Context(client));
    }

    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public record Context(MinecraftServer server, class_3222 player) {}
}
