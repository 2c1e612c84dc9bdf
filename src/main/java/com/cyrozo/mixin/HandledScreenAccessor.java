/*
 * Mixin accessor that reads the screen's protected x and y fields through getX and getY.
 */
package com.cyrozo.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("x")
    int getX();

    @Accessor("y")
    int getY();
}
