// Stand-in for ReAvaritia.
package committee.nova.mods.avaritia.client.render.entity;

import committee.nova.mods.avaritia.common.item.misc.InfinityElytraItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class InfinityElytraLayer {
    public boolean shouldRender(ItemStack stack, LivingEntity entity) { return stack.m_41720_() instanceof InfinityElytraItem; }
}
