/*
 * Client-side Undo button drawn by its own render code. It reads the window state that
 * CyrozoClient keeps from server syncs and picks a grey color set when inactive or one of two blue
 * sets otherwise. While active it draws a bar showing the share of the window left and a seconds
 * countdown below the button. Left clicks while the window is open send the undo request directly.
 */
package com.cyrozo.client;

import com.cyrozo.CyrozoMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class CyrozoButton extends class_4185 {
    public CyrozoButton(int x, int y, int width, int height, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43470("Undo"), onPress, field_40754);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Copied into locals so the rest of the frame uses the same values.
        boolean active = CyrozoClient.cyrozoActive;
        int ticks = CyrozoClient.remainingTicks;
        int x = method_46426(), y = method_46427(), w = method_25368(), h = method_25364();

        int bg, border, fg;
        if (!active) {
            bg = 0xAA333333; border = 0xFF666666; fg = 0xFF888888;
        } else if (method_49606()) {
            bg = 0xDD2255CC; border = 0xFF55AAFF; fg = 0xFFFFFFFF;
        } else {
            bg = 0xDD113388; border = 0xFF2266CC; fg = 0xFFCCDDFF;
        }

        context.method_25294(x, y, x + w, y + h, bg);
        context.method_25294(x, y, x + w, y + 1, border);
        context.method_25294(x, y + h - 1, x + w, y + h, border);
        context.method_25294(x, y, x + 1, y + h, border);
        context.method_25294(x + w - 1, y, x + w, y + h, border);

        if (active) {
            // Fraction of the window left, capped at 1. Example: 130 ticks gives 0.65, so the bar
            // is (w - 4) * 0.65 wide and green; 40 ticks gives 0.2 and a red bar. The 0.5 and 0.25
            // cut-offs select green, amber and red.
            float pct = Math.min(1.0f, ticks / (float) CyrozoMod.WINDOW_TICKS);
            int barW = (int) ((w - 4) * pct);
            int barCol = pct > 0.5f ? 0xFF22CC44 : pct > 0.25f ? 0xFFDDAA22 : 0xFFCC3322;
            context.method_25294(x + 2, y + h - 2, x + 2 + barW, y + h - 1, barCol);
        }

        class_327 tr = class_310.method_1551().field_1772;
        String label = "Undo";
        int tx = x + (w - tr.method_1727(label)) / 2;
        // Uses 8 as the text height to center the label vertically.
        int ty = y + (h - 8) / 2;
        context.method_51433(tr, label, tx, ty, fg, false);

        if (active && ticks > 0) {
            // Rounds up, so 21 ticks shows 2s and 20 ticks shows 1s.
            int secs = (int) Math.ceil(ticks / 20.0);
            String cd = secs + "s";
            int cw = tr.method_1727(cd);
            // Drawn 5 pixels below the button, outside its own area.
            context.method_51433(tr, cd, x + (w - cw) / 2, y + h + 5, 0xFFFFDD44, true);
        }
    }

    public boolean isActive() { return CyrozoClient.cyrozoActive; }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // While no window is open, every click is declined so it passes on to the screen.
        if (!CyrozoClient.cyrozoActive) return false;
        if (method_25405(mx, my) && button == 0) {
            CyrozoClient.requestDecraft();
            return true;
        }
        return false;
    }
}
