// Stand-in for Minecraft's HandledScreen: a 176x166 panel, centred; no slot is looked up.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected int field_2776, field_2800;

    /**
     * The handler is ignored.
     */
    public class_465(T handler) {}
    protected void method_25426() { field_2776 = (field_22789 - 176) / 2; field_2800 = (field_22790 - 166) / 2; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }

    protected class_1735 method_2386(double x, double y) { return null; }
    public boolean method_25402(double mouseX, double mouseY, int button) { return super.method_25402(mouseX, mouseY, button); }
}
