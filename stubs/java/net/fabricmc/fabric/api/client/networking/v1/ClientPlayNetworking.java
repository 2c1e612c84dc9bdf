// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().receivers.put(id, (payload, context) -> handler.receive((T) payload, (Context) context));
    }

    /**
     * Delivers the payload to the server receiver within this call, with no network connection.
     */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        PayloadTypeRegistry.playC2S().send(payload, new ServerPlayNetworking.Context(client.server, client.player));
    }

    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public record Context(class_310 client) {}
}
