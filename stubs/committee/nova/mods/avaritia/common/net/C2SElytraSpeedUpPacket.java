// Stand-in for ReAvaritia's C2SElytraSpeedUpPacket: only the shape its mixin needs; the boost is not played.
package committee.nova.mods.avaritia.common.net;

import net.minecraft.server.level.ServerPlayer;

public class C2SElytraSpeedUpPacket {
    private void applyBoost(ServerPlayer player) { }
}
