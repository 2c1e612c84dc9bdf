// Stand-in for Minecraft's Inventory.
package net.minecraft;

import java.util.Arrays;

public class class_1263 {
    protected final class_1799[] stacks;

    public class_1263(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.field_8037); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    public void method_5431() {}
    /**
     * Lists the non-empty stacks; Minecraft's Inventory is an interface with no such toString.
     */
    public String toString() { return Arrays.stream(stacks).filter(s -> !s.method_7960()).toList().toString(); }
}
