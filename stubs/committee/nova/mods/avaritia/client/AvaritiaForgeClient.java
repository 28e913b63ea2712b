// Stand-in for ReAvaritia's AvaritiaForgeClient: only the shape its mixin needs; the handler is not played.
package committee.nova.mods.avaritia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class AvaritiaForgeClient {
    private static boolean keepFlying;

    public static void handleInfinityElytraFallFlying(Minecraft minecraft, Player player) { }
}
