// Stand-in for ReAvaritia, shape only.
package committee.nova.mods.avaritia.common.net;

import net.minecraft.server.level.ServerPlayer;

public class C2SElytraSpeedUpPacket {
    private void applyBoost(ServerPlayer player) { }
}
