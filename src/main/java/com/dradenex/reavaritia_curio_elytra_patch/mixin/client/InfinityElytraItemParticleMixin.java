/*
 * Suppresses the infinity elytra's trail particles while the entity's m_6144_ is true by
 * cancelling createTrailParticles at its start; otherwise the original runs.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin.client;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "committee.nova.mods.avaritia.common.item.misc.InfinityElytraItem", remap = false)
public abstract class InfinityElytraItemParticleMixin {
    @Inject(method = "createTrailParticles", at = @At("HEAD"), cancellable = true, remap = false)
    private void reavaritia_curio_elytra_patch$hideTrailParticlesWhileSneaking(final LivingEntity entity, final CallbackInfo ci) {
        // Checked on each call, so particles come back on the first call after m_6144_ turns
        // false.
        if (entity.m_6144_()) {
            ci.cancel();
        }
    }
}
