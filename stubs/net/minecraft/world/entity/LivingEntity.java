// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public boolean fallFlying;
    private int fallFlyTicks;

    protected LivingEntity(Level level) { super(level); }
    public boolean m_21255_() { return fallFlying; }
    /**
     * Always the shared empty stack whatever the slot, unlike Minecraft, which gives the stack
     * worn there.
     */
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
    public boolean m_21023_(MobEffect effect) { return false; }
    public int m_21256_() { return fallFlyTicks; }

    public void m_8107_() {
        m_21323_();
        fallFlyTicks = fallFlying ? fallFlyTicks + 1 : 0;
    }

    /**
     * Always clears gliding in this stub, unlike Minecraft, which keeps it while an airborne
     * wearer's chest item can still fly.
     */
    private void m_21323_() { fallFlying = false; }
}
