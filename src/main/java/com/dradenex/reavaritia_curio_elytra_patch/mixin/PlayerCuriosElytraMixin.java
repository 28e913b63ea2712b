/*
 * Lets tryToStartFallFlying succeed from a Curios back-slot infinity elytra. When
 * canStartFallFlying passes it calls m_36320_ and forces a true result, skipping the original
 * method. Otherwise the original runs unchanged, so chest-elytra starts are unaffected.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerCuriosElytraMixin {
    /**
     * Both names are listed so the injection matches whichever one the method has at runtime.
     */
    @Inject(method = {"tryToStartFallFlying", "m_36319_"}, at = @At("HEAD"), cancellable = true)
    private void reavaritia_curio_elytra_patch$startFallFlyingFromCuriosBackSlot(final CallbackInfoReturnable<Boolean> cir) {
        final var player = (Player) (Object) this;
        if (!AvaritiaCuriosElytraCompat.canStartFallFlying(player)) {
            return;
        }

        player.m_36320_();
        cir.setReturnValue(true);
    }
}
