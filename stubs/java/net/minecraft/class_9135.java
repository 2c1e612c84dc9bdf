// Stand-in for Minecraft's PacketCodecs: values pass through the buffer as they are.
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Boolean> field_48547 = new class_9139<>(class_2540::add, buf -> (Boolean) buf.remove());
    class_9139<class_2540, Integer> field_49675 = new class_9139<>(class_2540::add, buf -> (Integer) buf.remove());
}
