/*
 * Takes over the per-tick fall-flying update for entities flying on back-slot wings. It lets the
 * original method run when m_21255_ is false, when chest wings qualify, or when back-slot flight
 * cannot continue. Otherwise it ticks the back-slot elytra itself, calls m_36320_ on players where
 * m_5776_ is false, and cancels the original update.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityCuriosElytraMixin {
    @Inject(method = {"updateFallFlying", "m_21323_"}, at = @At("HEAD"), cancellable = true)
    private void reavaritia_curio_elytra_patch$keepCuriosElytraFallFlying(final CallbackInfo ci) {
        final var entity = (LivingEntity) (Object) this;
        if (!entity.m_21255_()) {
            return;
        }

        // Chest wings are checked first so the unpatched handling keeps priority over the back
        // slot.
        if (AvaritiaCuriosElytraCompat.hasChestElytra(entity)) {
            return;
        }

        if (!AvaritiaCuriosElytraCompat.tickBackSlotElytraFlight(entity)) {
            return;
        }

        // The m_36320_ call is made only on the side where m_5776_ returns false.
        if (!entity.m_9236_().m_5776_() && entity instanceof Player player) {
            player.m_36320_();
        }

        ci.cancel();
    }
}
