// Stand-in for Minecraft's PlayerScreenHandler: a 2x2 grid.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) { super(inventory, 2); }
    public class_1799 method_7601(class_1657 player, int index) { return super.method_7601(player, index); }
}
