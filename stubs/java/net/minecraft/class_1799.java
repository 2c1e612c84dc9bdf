// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    /**
     * A null item counts as empty here, where Minecraft uses air.
     */
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { return new class_1799(item, count); }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    public class_1792 method_7909() { return item; }
    public static boolean method_31577(class_1799 a, class_1799 b) { return java.util.Objects.equals(a.item, b.item); }
    public String toString() { return count + " " + item; }
}
