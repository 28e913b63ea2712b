// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item());
    private final Item item;

    public ItemStack(Item item) { this.item = item; }
    public boolean m_41619_() { return this == f_41583_; }
    public Item m_41720_() { return item; }
    public boolean canElytraFly(LivingEntity entity) { return item.canElytraFly(this, entity); }
    public boolean elytraFlightTick(LivingEntity entity, int ticks) { return item.elytraFlightTick(this, entity, ticks); }
}
