// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/**
 * A record, so it compares by value, which Minecraft's packet class does not.
 */
public record ServerboundPlayerCommandPacket(Entity entity, Action action) implements Packet<Object> {
    public enum Action {
        START_FALL_FLYING
    }
}
