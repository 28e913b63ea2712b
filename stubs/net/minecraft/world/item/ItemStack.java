// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public record ItemStack(Item m_41720_) {
    public static final ItemStack f_41583_ = new ItemStack(new Item());

    /**
     * Empty here only for the shared empty instance, unlike Minecraft, which also treats a stack
     * of zero count or air as empty.
     */
    public boolean m_41619_() { return this == f_41583_; }
    public boolean canElytraFly(LivingEntity entity) { return m_41720_.canElytraFly(this, entity); }
    public boolean elytraFlightTick(LivingEntity entity, int ticks) { return m_41720_.elytraFlightTick(this, entity, ticks); }
}
