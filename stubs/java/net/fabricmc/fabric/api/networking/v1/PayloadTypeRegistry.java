// Stand-in for Fabric API's PayloadTypeRegistry, one a direction: each payload's codec and receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.*;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139<? super class_2540, ?>> codecs = new HashMap<>();
    public final Map<class_8710.class_9154<?>, BiConsumer<class_8710, Object>> receivers = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return C2S; }
    public static PayloadTypeRegistry playS2C() { return S2C; }

    /**
     * A repeated id replaces its codec, whereas Fabric API throws.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        codecs.put(id, codec);
    }

    /**
     * Absent from Fabric API; encodes, decodes and delivers at once.
     */
    public void send(class_8710 payload, Object context) {
        var codec = (class_9139<class_2540, class_8710>) codecs.get(payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode().accept(buf, payload);
        receivers.get(payload.method_56479()).accept(codec.decode().apply(buf), context);
    }
}
