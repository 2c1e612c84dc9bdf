// Stand-in for Minecraft's PacketCodecs: a boolean as one byte, an int as a VarInt (7 bits a byte).
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Boolean> field_48547 = new class_9139<>((buf, v) -> buf.writeByte(v ? 1 : 0), buf -> buf.readByte() != 0);
    class_9139<class_2540, Integer> field_49675 = new class_9139<>((buf, v) -> {
        int i = v;
        for (; (i & ~0x7F) != 0; i >>>= 7) buf.writeByte(i & 0x7F | 0x80);
        buf.writeByte(i);
    }, buf -> {
        int i = 0, shift = 0;
        byte b;
        do { b = buf.readByte(); i |= (b & 0x7F) << shift; shift += 7; } while (b < 0);
        return i;
    });
}
