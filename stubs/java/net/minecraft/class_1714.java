// Stand-in for Minecraft's CraftingScreenHandler: a 3x3 grid.
package net.minecraft;

public class class_1714 extends class_1703 {
    public class_1714(class_1661 inventory) { super(inventory, 3); }
    public class_1799 method_7601(class_1657 player, int index) { return super.method_7601(player, index); }
}
