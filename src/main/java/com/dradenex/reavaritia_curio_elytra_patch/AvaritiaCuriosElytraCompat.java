/*
 * Decides whether a player may start or keep elytra flight using an item with registry id
 * avaritia:infinity_elytra worn in a Curios "back" slot. It also hands that stack to the flight
 * tick and to the mixins that swap it in for an equipment-slot lookup. Every check goes through
 * findBackSlotInfinityElytra, which rescans the curios inventory on each call, so nothing is
 * cached between ticks.
 */
package com.dradenex.reavaritia_curio_elytra_patch;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public final class AvaritiaCuriosElytraCompat {
    /**
     * Compared against the item's registry key, so only that exact item counts and any other wing
     * in the back slot is ignored.
     */
    private static final ResourceLocation INFINITY_ELYTRA_ID =
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_elytra");

    private AvaritiaCuriosElytraCompat() {
    }

    /**
     * All six conditions must hold; the back-slot lookup comes last, so the curios scan runs only
     * after the cheaper entity checks pass.
     */
    public static boolean canStartFallFlying(final Player player) {
        return !player.m_20096_()
                && !player.m_21255_()
                && !player.m_20069_()
                && !player.m_21023_(MobEffects.f_19620_)
                && isFreeFalling(player)
                && hasBackSlotInfinityElytra(player);
    }

    /**
     * Needs both f_19789_ above zero and the f_82480_ component of m_20184_ below zero; a value of
     * exactly 0.0 in either makes this false.
     */
    public static boolean isFreeFalling(final LivingEntity entity) {
        return entity.f_19789_ > 0.0F && entity.m_20184_().f_82480_ < 0.0;
    }

    /**
     * Any non-player fails the instanceof check, so flight is kept only for players; unlike
     * canStartFallFlying it has no free-fall or m_21255_ check.
     */
    public static boolean canContinueFallFlying(final LivingEntity entity) {
        return entity instanceof Player
                && !entity.m_20096_()
                && !entity.m_20159_()
                && !entity.m_21023_(MobEffects.f_19620_)
                && hasBackSlotInfinityElytra(entity);
    }

    /**
     * Returns false without touching any stack when flight cannot continue; otherwise the stack
     * runs its own elytraFlightTick, and true tells the caller the tick was handled here.
     */
    public static boolean tickBackSlotElytraFlight(final LivingEntity entity) {
        if (!canContinueFallFlying(entity)) {
            return false;
        }

        // This cannot be the fallback stack, because canContinueFallFlying already required
        // hasBackSlotInfinityElytra to succeed.
        final var stack = findBackSlotInfinityElytra(entity);
        stack.elytraFlightTick(entity, entity.m_21256_());
        return true;
    }

    public static boolean hasBackSlotInfinityElytra(final LivingEntity entity) {
        return !findBackSlotInfinityElytra(entity).m_41619_();
    }

    /**
     * Pass-through for the mixins; they test the result with m_41619_ to choose between it and the
     * normal slot lookup.
     */
    public static ItemStack getBackSlotInfinityElytra(final LivingEntity entity) {
        return findBackSlotInfinityElytra(entity);
    }

    /**
     * Counts chest wings only when the stack passes the m_41619_ test and its own canElytraFly
     * check; the living-entity mixin uses this to leave chest flight alone.
     */
    public static boolean hasChestElytra(final LivingEntity entity) {
        final var chestStack = entity.m_6844_(EquipmentSlot.CHEST);
        return !chestStack.m_41619_() && chestStack.canElytraFly(entity);
    }

    /**
     * Takes the first match across all back slots in the order findCurios returns them; a missing
     * curios inventory and no match both give ItemStack.f_41583_.
     */
    private static ItemStack findBackSlotInfinityElytra(final LivingEntity entity) {
        return CuriosApi.getCuriosInventory(entity)
                .map(inv -> inv.findCurios("back").stream()
                        .map(SlotResult::stack)
                        .filter(AvaritiaCuriosElytraCompat::isInfinityElytra)
                        .findFirst()
                        .orElse(ItemStack.f_41583_))
                .orElse(ItemStack.f_41583_);
    }

    private static boolean isInfinityElytra(final ItemStack stack) {
        // Skips the registry lookup for stacks that pass m_41619_.
        if (stack.m_41619_()) {
            return false;
        }

        final var itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return INFINITY_ELYTRA_ID.equals(itemId);
    }
}
