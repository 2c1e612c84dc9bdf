// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index) { this.inventory = inventory; this.index = index; }
    public class_1799 method_7677() { return inventory.method_5438(index); }
    public void method_7673(class_1799 stack) { inventory.method_5447(index, stack); }
    public class_1799 method_7671(int amount) { method_7677().method_7934(amount); return new class_1799(method_7677().method_7909(), amount); }
    /**
     * Does nothing here; Minecraft's Slot marks its inventory dirty.
     */
    public void method_7667(class_1657 player, class_1799 stack) {}
}
