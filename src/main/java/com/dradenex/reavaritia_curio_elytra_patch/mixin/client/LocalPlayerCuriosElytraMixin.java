/*
 * Sends the start-fall-flying command from the client when f_108618_.f_108572_ turns on while
 * back-slot flight can start. After each aiStep it compares the flag with the value stored on the
 * previous tick, so only the tick it switches on counts. Holding the flag does not resend.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin.client;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ServerboundPlayerCommandPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerCuriosElytraMixin {
    /**
     * Per-player copy of the previous tick's flag; it starts false, so a flag already set on the
     * first tick counts as a fresh press.
     */
    @Unique
    private boolean reavaritia_curio_elytra_patch$wasJumping;

    @Inject(method = {"aiStep", "m_8107_"}, at = @At("TAIL"))
    private void reavaritia_curio_elytra_patch$sendCuriosBackSlotFallFlyingPacket(final CallbackInfo ci) {
        final var player = (LocalPlayer) (Object) this;
        final var jumping = player.f_108618_.f_108572_;

        // m_36319_ runs only after canStartFallFlying passes, and PlayerCuriosElytraMixin then
        // forces it to return true, so the packet is sent.
        if (jumping && !reavaritia_curio_elytra_patch$wasJumping && AvaritiaCuriosElytraCompat.canStartFallFlying(player)
                && player.m_36319_()) {
            player.f_108617_.m_104955_(new ServerboundPlayerCommandPacket(
                    player,
                    ServerboundPlayerCommandPacket.Action.START_FALL_FLYING
            ));
        }

        // Updated on every tick, even when no packet is sent, so the edge detection stays correct.
        reavaritia_curio_elytra_patch$wasJumping = jumping;
    }
}
