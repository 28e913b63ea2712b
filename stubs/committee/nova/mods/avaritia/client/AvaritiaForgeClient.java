// Stand-in for ReAvaritia, shape only.
package committee.nova.mods.avaritia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class AvaritiaForgeClient {
    private static boolean keepFlying;

    public static void handleInfinityElytraFallFlying(Minecraft minecraft, Player player) { }
}
