/*
 * Empty client-to-server packet asking the server to undo the player's last craft. With no fields
 * to carry, its codec is built around one shared instance.
 */
package com.cyrozo;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record CyrozoRequestPayload() implements class_8710 {
    public static final class_8710.class_9154<CyrozoRequestPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("cyrozo", "cyrozo_request"));
    public static final class_9139<class_2540, CyrozoRequestPayload> CODEC =
        class_9139.method_56431(new CyrozoRequestPayload());
    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
