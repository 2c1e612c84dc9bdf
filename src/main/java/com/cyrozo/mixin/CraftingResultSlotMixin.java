/*
 * Records crafts taken through class_1734's onTakeItem. At HEAD, before the method body runs, it
 * gathers the non-empty input stacks through CraftingResultSlotAccessor. It then passes them with
 * the taken stack to CyrozoMod.recordCraft.
 */
package com.cyrozo.mixin;

import com.cyrozo.CyrozoMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1734.class)
public class CraftingResultSlotMixin {
    @Inject(method = "onTakeItem", at = @At("HEAD"))
    private void onTakeItem(class_1657 player, class_1799 stack, CallbackInfo ci) {
        if (player.method_37908().method_8608()) return;
        if (!(player instanceof class_3222 serverPlayer)) return;
        if (stack.method_7960()) return;
        class_8566 input = ((CraftingResultSlotAccessor) this).getInput();
        List<class_1799> ingredients = new ArrayList<>();
        for (int i = 0; i < input.method_5439(); i++) {
            class_1799 ingredient = input.method_5438(i);
            if (!ingredient.method_7960()) ingredients.add(ingredient.method_7972());
        }
        // A call with no occupied input records nothing and leaves any earlier state in place.
        if (!ingredients.isEmpty())
            CyrozoMod.recordCraft(serverPlayer, stack, ingredients);
    }
}
