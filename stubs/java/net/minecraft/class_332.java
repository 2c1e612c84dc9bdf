// Stand-in for Minecraft's DrawContext: draws into an image.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D g;

    public class_332(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); g = image.createGraphics(); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        // Reversed corners draw nothing here; Minecraft's fill swaps them.
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + 8);
        return x + renderer.method_1727(text);
    }
}
