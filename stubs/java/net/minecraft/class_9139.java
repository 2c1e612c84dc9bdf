// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.*;

public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
    /**
     * Encoding any value is accepted here; Minecraft's unit codec throws when it differs from
     * value.
     */
    public static <B, V> class_9139<B, V> method_56431(V value) { return new class_9139<>((buf, v) -> {}, buf -> value); }

    public static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
            class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
        return new class_9139<>((buf, v) -> { codec1.encode.accept(buf, from1.apply(v)); codec2.encode.accept(buf, from2.apply(v)); },
            buf -> to.apply(codec1.decode.apply(buf), codec2.decode.apply(buf)));
    }
}
