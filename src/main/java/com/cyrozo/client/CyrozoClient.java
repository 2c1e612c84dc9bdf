/*
 * Client-side holder of the undo window state. Each sync packet from the server is applied through
 * the client executor to two static fields, which the button and screen mixin read when drawing
 * and handling clicks. requestDecraft sends the empty request packet.
 */
package com.cyrozo.client;

import com.cyrozo.CyrozoRequestPayload;
import com.cyrozo.CyrozoSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class CyrozoClient implements ClientModInitializer {
    public static volatile boolean cyrozoActive = false;
    public static volatile int remainingTicks = 0;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(CyrozoSyncPayload.ID,
            (payload, context) -> {
                context.client().execute(() -> {
                    cyrozoActive = payload.active();
                    remainingTicks = payload.remainingTicks();
                });
            });
    }

    public static void requestDecraft() {
        ClientPlayNetworking.send(new CyrozoRequestPayload());
    }
}
