// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_4185 implements class_364, class_4068, class_6379 {
    public static final UnaryOperator<class_2561> field_40754 = message -> message;
    private int x, y;
    private final int width, height;
    private boolean hovered;

    /**
     * Message, action and narration are dropped, so clicks run no action, unlike Minecraft's
     * button.
     */
    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, UnaryOperator<class_2561> narration) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public void method_46421(int x) { this.x = x; }
    public void method_46419(int y) { this.y = y; }
    public boolean method_49606() { return hovered; }
    public boolean method_25405(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * Draws nothing, where Minecraft draws the button.
     */
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    public interface class_4241 { void onPress(class_4185 button); }
}
