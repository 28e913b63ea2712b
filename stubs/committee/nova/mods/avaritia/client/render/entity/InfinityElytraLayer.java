// Stand-in for ReAvaritia's InfinityElytraLayer, shape only.
package committee.nova.mods.avaritia.client.render.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class InfinityElytraLayer {
    public boolean shouldRender(ItemStack stack, LivingEntity entity) { return false; }
}
