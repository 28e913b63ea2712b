// Stand-in for ReAvaritia: flies, with a trail on the client.
package committee.nova.mods.avaritia.common.item.misc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class InfinityElytraItem extends Item {
    public int trailParticles;

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return true; }

    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int ticks) {
        if (entity.m_9236_().m_5776_() && entity.m_21255_()) {
            createTrailParticles(entity);
        }
        return true;
    }

    private void createTrailParticles(LivingEntity entity) { trailParticles++; }
}
