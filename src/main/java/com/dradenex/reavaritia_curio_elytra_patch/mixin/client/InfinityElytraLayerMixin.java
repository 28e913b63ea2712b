/*
 * Forces Avaritia's infinity elytra render layer to draw whenever the entity has that elytra in a
 * Curios back slot, answering shouldRender with true before the layer's own check runs. When no
 * back-slot elytra is found the original method decides, so chest-worn rendering is unchanged.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin.client;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "committee.nova.mods.avaritia.client.render.entity.InfinityElytraLayer", remap = false)
public abstract class InfinityElytraLayerMixin {
    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true, remap = false)
    private void reavaritia_curio_elytra_patch$renderCuriosBackSlotInfinityElytra(
            final ItemStack stack,
            final LivingEntity entity,
            final CallbackInfoReturnable<Boolean> cir
    ) {
        // The passed stack is ignored; only the entity's back slot decides the override.
        if (AvaritiaCuriosElytraCompat.hasBackSlotInfinityElytra(entity)) {
            cir.setReturnValue(true);
        }
    }
}
