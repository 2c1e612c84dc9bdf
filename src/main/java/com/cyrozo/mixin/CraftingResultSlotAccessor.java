/*
 * Exposes class_1734's input field so CraftingResultSlotMixin can read the ingredient stacks.
 */
package com.cyrozo.mixin;

import net.minecraft.class_1734;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1734.class)
public interface CraftingResultSlotAccessor {
    @Accessor("input")
    class_8566 getInput();
}
