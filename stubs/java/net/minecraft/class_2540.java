// Stand-in for Minecraft's PacketByteBuf: bytes read in the order written.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void writeByte(int b) { bytes.add((byte) b); }
    public byte readByte() { return bytes.remove(); }
}
