// Stand-in for Minecraft's CraftingResultSlot: taking the result uses one item of each grid slot, leaving any remainder in it.
package net.minecraft;

public class class_1734 extends class_1735 {
    private final class_8566 field_7870;

    public class_1734(class_8566 input) { super(new class_1263(1), 0); field_7870 = input; }

    public void method_7667(class_1657 player, class_1799 stack) {
        for (int i = 0; i < field_7870.method_5439(); i++) {
            class_1799 s = field_7870.method_5438(i);
            class_1792 rest = s.method_7960() ? null : s.method_7909().method_7858();
            if (!s.method_7960()) s.method_7934(1);
            // Remainder lost unless the slot empties, unlike Minecraft.
            if (s.method_7960()) field_7870.method_5447(i, rest == null ? class_1799.field_8037 : new class_1799(rest, 1));
        }
    }
}
