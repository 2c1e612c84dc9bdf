// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_1723 handler) { super(handler); }
}
