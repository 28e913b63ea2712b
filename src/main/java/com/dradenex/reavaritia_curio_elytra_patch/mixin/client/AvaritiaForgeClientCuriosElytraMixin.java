/*
 * Adjusts Avaritia's client-side infinity elytra flight handler for back-slot wings. Before the
 * handler runs, if the player wears the elytra in a back slot and minecraft.f_91066_.f_92090_
 * reports m_90857_, it clears the shadowed keepFlying flag and skips the handler. The redirect
 * swaps the handler's m_6844_ call so the back-slot elytra, when present, is returned instead of
 * the requested slot's item.
 */
package com.dradenex.reavaritia_curio_elytra_patch.mixin.client;

import com.dradenex.reavaritia_curio_elytra_patch.AvaritiaCuriosElytraCompat;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "committee.nova.mods.avaritia.client.AvaritiaForgeClient", remap = false)
public abstract class AvaritiaForgeClientCuriosElytraMixin {
    /**
     * The shadow binds to Avaritia's own private static field, so writing it here changes the
     * state the handler reads on later calls.
     */
    @Shadow(remap = false)
    private static boolean keepFlying;

    @Inject(method = "handleInfinityElytraFallFlying", at = @At("HEAD"), cancellable = true, remap = false)
    private static void reavaritia_curio_elytra_patch$stopBackSlotBoostWhenSneaking(
            final Minecraft minecraft,
            final Player player,
            final CallbackInfo ci
    ) {
        // Only back-slot wearers are affected; a chest-worn elytra still reaches the original
        // handler while that key reports m_90857_.
        if (AvaritiaCuriosElytraCompat.hasBackSlotInfinityElytra(player) && minecraft.f_91066_.f_92090_.m_90857_()) {
            keepFlying = false;
            ci.cancel();
        }
    }

    /**
     * With require = 0 a missing target call is tolerated and the handler's lookup stays as
     * written.
     */
    @Redirect(
            method = "handleInfinityElytraFallFlying",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;m_6844_(Lnet/minecraft/world/entity/EquipmentSlot;)Lnet/minecraft/world/item/ItemStack;"),
            require = 0,
            remap = false
    )
    private static ItemStack reavaritia_curio_elytra_patch$useCuriosBackSlotInfinityElytra(final Player player, final EquipmentSlot slot) {
        final var backSlotElytra = AvaritiaCuriosElytraCompat.getBackSlotInfinityElytra(player);
        return backSlotElytra.m_41619_() ? player.m_6844_(slot) : backSlotElytra;
    }
}
