// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
    public int field_22789, field_22790;
    public final List<class_364> children = new ArrayList<>();

    /**
     * Sets no client or text renderer, unlike Minecraft's Screen init.
     */
    public void method_25423(int width, int height) { field_22789 = width; field_22790 = height; children.clear(); method_25426(); }
    protected void method_25426() {}
    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) { children.add(child); return child; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 c : children) ((class_4068) c).method_25394(context, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(c -> c.method_25402(mouseX, mouseY, button));
    }
}
