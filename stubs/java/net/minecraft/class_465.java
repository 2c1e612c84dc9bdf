// Stand-in for Minecraft's HandledScreen: a 176x166 panel, centred, over a screen handler's slots.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected int field_2776, field_2800;
    protected final T field_2797;

    public class_465(T handler) { field_2797 = handler; }
    protected void method_25426() { field_2776 = (field_22789 - 176) / 2; field_2800 = (field_22790 - 166) / 2; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }

    protected class_1735 method_2386(double x, double y) {
        for (class_1735 s : field_2797.field_7761) {
            int sx = field_2776 + s.field_7873, sy = field_2800 + s.field_7872;
            if (x >= sx - 1 && x < sx + 17 && y >= sy - 1 && y < sy + 17) return s;
        }
        return null;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return super.method_25402(mouseX, mouseY, button) || method_2386(mouseX, mouseY) != null;
    }
}
