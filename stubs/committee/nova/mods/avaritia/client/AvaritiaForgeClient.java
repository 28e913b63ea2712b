// Stand-in for ReAvaritia: the client flight handler.
package committee.nova.mods.avaritia.client;

import committee.nova.mods.avaritia.common.item.misc.InfinityElytraItem;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class AvaritiaForgeClient {
    private static boolean keepFlying;

    public static void handleInfinityElytraFallFlying(Minecraft minecraft, Player player) {
        keepFlying = player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof InfinityElytraItem;
        if (keepFlying) {
            player.m_36320_();
        }
    }
}
