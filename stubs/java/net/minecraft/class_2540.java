// Stand-in for Minecraft's PacketByteBuf: values read in the order written.
package net.minecraft;

public class class_2540 extends java.util.ArrayDeque<Object> {}
