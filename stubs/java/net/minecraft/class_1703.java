// Stand-in for Minecraft's ScreenHandler, laid out for crafting: slot 0 the result, then the grid, then the inventory.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_1661 inventory, int side, int resultX, int resultY, int gridX, int gridY) {
        class_8566 input = new class_8566(side * side);
        field_7761.add(new class_1734(input, resultX, resultY));
        for (int i = 0; i < side * side; i++) field_7761.add(new class_1735(input, i, gridX + i % side * 18, gridY + i / side * 18));
        for (int i = 0; i < 36; i++) field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677(), moved = stack.method_7972();
        player.method_31548().method_7394(stack);
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        slot.method_7667(player, stack);
        return moved;
    }
}
