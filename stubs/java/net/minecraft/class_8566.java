// Stand-in for Minecraft's crafting grid.
package net.minecraft;

public class class_8566 extends class_1263 {
    public class_8566(int size) { super(size); }
}
