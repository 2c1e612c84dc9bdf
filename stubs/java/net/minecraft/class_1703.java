// Stand-in for Minecraft's ScreenHandler, laid out for crafting: slot 0 the result, then the grid, then the inventory.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_1661 inventory, int side) {
        class_8566 input = new class_8566(side * side);
        field_7761.add(new class_1734(input));
        for (int i = 0; i < side * side; i++) field_7761.add(new class_1735(input, i));
        for (int i = 0; i < 36; i++) field_7761.add(new class_1735(inventory, i));
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677(), moved = stack.method_7972();
        // Inserts straight into the player's inventory, not through the handler's slot ranges as
        // Minecraft does.
        player.method_31548().method_7394(stack);
        if (stack.method_7947() == moved.method_7947()) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        slot.method_7667(player, stack);
        return moved;
    }
}
