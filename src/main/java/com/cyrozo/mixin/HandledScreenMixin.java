/*
 * Adds the Undo button to class_479 and class_490 screens and keeps it working there. init places
 * the button at a fixed offset from the screen origin, and render moves it again whenever that
 * origin shifts. Two HEAD hooks keep clicks over the button away from slots: getSlotAt reports no
 * slot there, and mouseClicked sends the undo request itself while the window is open. The button
 * and the screen-kind flag are per-screen fields shared by all hooks, and a null button makes
 * every hook do nothing.
 */
package com.cyrozo.mixin;

import com.cyrozo.client.CyrozoButton;
import com.cyrozo.client.CyrozoClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_490;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> {

    @Unique private CyrozoButton cyrozo$button = null;
    @Unique private boolean cyrozo$crafting = false;

    /**
     * Button offsets in pixels from the screen origin, one pair for each screen kind. The button
     * is 40 by 14.
     */
    private static final int CRAFT_OX = 116, CRAFT_OY = 58;
    private static final int INV_OX   = 128, INV_OY   = 57;

    @Shadow
    @Nullable protected abstract class_1735 method_2386(double x, double y);

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Cleared first so a later init never keeps a button from an earlier run.
        cyrozo$button = null;
        class_465<?> self = (class_465<?>)(Object) this;
        boolean isCrafting = self instanceof class_479;
        boolean isInventory = self instanceof class_490;
        if (!isCrafting && !isInventory) return;
        cyrozo$crafting = isCrafting;
        int guiLeft = ((HandledScreenAccessor) self).getX();
        int guiTop  = ((HandledScreenAccessor) self).getY();
        int bx = guiLeft + (isCrafting ? CRAFT_OX : INV_OX);
        int by = guiTop  + (isCrafting ? CRAFT_OY : INV_OY);
        // The press callback is empty because clicks are handled by the button's own mouse method
        // and by onMouseClicked.
        cyrozo$button = new CyrozoButton(bx, by, 40, 14, b -> {});
        ((ScreenAccessor) self).invokeAddDrawableChild(cyrozo$button);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 ctx, int mx, int my, float delta, CallbackInfo ci) {
        if (cyrozo$button == null) return;
        class_465<?> self = (class_465<?>)(Object) this;
        // Recomputed each frame because the origin read here can differ from the one seen in init.
        int nx = ((HandledScreenAccessor) self).getX() + (cyrozo$crafting ? CRAFT_OX : INV_OX);
        int ny = ((HandledScreenAccessor) self).getY() + (cyrozo$crafting ? CRAFT_OY : INV_OY);
        if (cyrozo$button.method_46426() != nx) cyrozo$button.method_46421(nx);
        if (cyrozo$button.method_46427() != ny) cyrozo$button.method_46419(ny);
    }

    // No slot counts as hovered under the button, so slot clicks don't go through it
    @Inject(method = "getSlotAt", at = @At("HEAD"), cancellable = true)
    private void onGetSlotAt(double x, double y, CallbackInfoReturnable<class_1735> cir) {
        if (cyrozo$inBounds(x, y)) {
            cir.setReturnValue(null); cir.cancel();
        }
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mx, double my, int btn, CallbackInfoReturnable<Boolean> cir) {
        // Only left clicks while the window is open are taken over; other clicks go on to the
        // screen normally.
        if (btn != 0 || !CyrozoClient.cyrozoActive) return;
        if (cyrozo$inBounds(mx, my)) {
            CyrozoClient.requestDecraft();
            // Returning true and cancelling keeps the screen from also treating the click as a
            // slot action.
            cir.setReturnValue(true); cir.cancel();
        }
    }

    @Unique private boolean cyrozo$inBounds(double mx, double my) {
        if (cyrozo$button == null) return false;
        int bx = cyrozo$button.method_46426(), by = cyrozo$button.method_46427();
        // Bounds are half-open: a 40-wide button at x 100 covers 100 to 139.
        return mx >= bx && mx < bx + cyrozo$button.method_25368()
            && my >= by && my < by + cyrozo$button.method_25364();
    }
}
