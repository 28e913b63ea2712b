// Stand-in for Minecraft, with the game's glide rule.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    public final Set<MobEffect> effects = new HashSet<>();
    public boolean fallFlying;
    private int fallFlyTicks;

    protected LivingEntity(Level level) { super(level); }
    public boolean m_21255_() { return fallFlying; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
    public int m_21256_() { return fallFlyTicks; }

    public void m_8107_() {
        m_21323_();
        fallFlyTicks = fallFlying ? fallFlyTicks + 1 : 0;
    }

    private void m_21323_() {
        final var chest = m_6844_(EquipmentSlot.CHEST);
        fallFlying = fallFlying && !m_20096_() && !m_20159_() && !m_21023_(MobEffects.f_19620_)
                && chest.canElytraFly(this) && chest.elytraFlightTick(this, fallFlyTicks);
    }
}
