/*
 * Patches Avaritia's server-side speed-up packet handling for back-slot wings. The HEAD inject
 * drops the boost whenever the player's m_6144_ is true. The redirect makes the handler's m_6844_
 * slot lookup return the Curios back-slot infinity elytra when one is found, so the boost logic
 * accepts wings worn there.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "committee.nova.mods.avaritia.common.net.C2SElytraSpeedUpPacket", remap = false)
public abstract class C2SElytraSpeedUpPacketMixin {
    /**
     * Cancelling at HEAD skips the whole applyBoost body, so none of the boost is applied.
     */
    @Inject(method = "applyBoost", at = @At("HEAD"), cancellable = true, remap = false)
    private void reavaritia_curio_elytra_patch$stopBoostWhenSneaking(final ServerPlayer player, final CallbackInfo ci) {
        if (player.m_6144_()) {
            ci.cancel();
        }
    }

    /**
     * With require = 0 the mixin still loads if the lambda has no matching call; the back-slot
     * swap is then simply absent.
     */
    @Redirect(
            method = "lambda$run$0",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerPlayer;m_6844_(Lnet/minecraft/world/entity/EquipmentSlot;)Lnet/minecraft/world/item/ItemStack;"),
            require = 0,
            remap = false
    )
    private ItemStack reavaritia_curio_elytra_patch$useCuriosBackSlotInfinityElytra(final ServerPlayer player, final EquipmentSlot slot) {
        final var backSlotElytra = AvaritiaCuriosElytraCompat.getBackSlotInfinityElytra(player);
        // The back-slot item wins whatever slot was asked for; only when it is absent does the
        // real lookup run with the original slot.
        return backSlotElytra.m_41619_() ? player.m_6844_(slot) : backSlotElytra;
    }
}
