// Stand-in for ReAvaritia: the speed-up packet, run on the server.
package committee.nova.mods.avaritia.common.net;

import committee.nova.mods.avaritia.common.item.misc.InfinityElytraItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.phys.Vec3;

public class C2SElytraSpeedUpPacket {
    public void run(ServerPlayer player) {
        final Runnable work = () -> {
            if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof InfinityElytraItem) {
                applyBoost(player);
            }
        };
        work.run();
    }

    private void applyBoost(ServerPlayer player) { player.deltaMovement = new Vec3(0.0, 0.0, 2.0); }
}
