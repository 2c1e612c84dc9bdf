/*
 * Server-to-client packet saying whether the undo window is open and how many ticks remain. The
 * codec encodes the two record components in declaration order and decodes them back through the
 * canonical constructor.
 */
package com.cyrozo;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CyrozoSyncPayload(boolean active, int remainingTicks) implements class_8710 {
    public static final class_8710.class_9154<CyrozoSyncPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("cyrozo", "cyrozo_sync"));
    public static final class_9139<class_2540, CyrozoSyncPayload> CODEC =
        class_9139.method_56435(
            class_9135.field_48547, CyrozoSyncPayload::active,
            class_9135.field_49675, CyrozoSyncPayload::remainingTicks,
            CyrozoSyncPayload::new
        );
    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
