/*
 * Records quick-move crafts in class_1714 handlers. The HEAD hook snapshots the occupied stacks in
 * slots 1 to 9 before quickMove runs, and the RETURN hook passes the returned stack and that
 * snapshot to CyrozoMod.recordCraft. The instance field carries the snapshot between the two hooks
 * and is reset on every return, so it never carries over into a later call.
 */
package com.cyrozo.mixin;

import com.cyrozo.CyrozoMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1714.class)
public class CraftingQuickMoveMixin {
    @Unique private List<class_1799> cyrozo$ingredients = null;

    @Inject(method = "quickMove", at = @At("HEAD"))
    private void onQuickMove(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> cir) {
        // Only slot 0 is tracked; any other quick-move leaves the field null.
        if (slotIndex != 0) return;
        if (player.method_37908().method_8608()) return;
        if (!(player instanceof class_3222)) return;
        class_1714 handler = (class_1714)(Object) this;
        class_1799 result = handler.field_7761.get(0).method_7677();
        if (result.method_7960()) return;
        List<class_1799> ingredients = new ArrayList<>();
        // Reads slots 1 to 9 as ingredients. The min keeps handlers with fewer than 10 slots in
        // range.
        int gridEnd = Math.min(handler.field_7761.size(), 10);
        for (int i = 1; i < gridEnd; i++) {
            class_1799 ing = handler.field_7761.get(i).method_7677();
            if (!ing.method_7960()) ingredients.add(ing.method_7972());
        }
        if (!ingredients.isEmpty())
            cyrozo$ingredients = ingredients;
    }

    @Inject(method = "quickMove", at = @At("RETURN"))
    private void onQuickMoved(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> cir) {
        // An empty return records nothing. The cast holds because the HEAD hook only sets the
        // field for class_3222 players.
        if (cyrozo$ingredients != null && !cir.getReturnValue().method_7960())
            CyrozoMod.recordCraft((class_3222) player, cir.getReturnValue(), cyrozo$ingredients);
        cyrozo$ingredients = null;
    }
}
