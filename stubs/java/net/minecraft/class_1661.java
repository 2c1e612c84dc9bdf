// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1263 {
    public class_1661() { super(36); }

    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < stacks.length && !stack.method_7960(); i++) {
                class_1799 s = stacks[i];
                if (pass == 1 && s.method_7960()) { stacks[i] = stack.method_7972(); stack.method_7939(0); }
                else if (pass == 0 && !s.method_7960() && class_1799.method_31577(s, stack)) {
                    // Every item stacks to 64 here; Minecraft uses each item's own maximum.
                    int n = Math.min(stack.method_7947(), 64 - s.method_7947());
                    s.method_7939(s.method_7947() + n); stack.method_7934(n);
                }
            }
        return stack.method_7960();
    }
}
