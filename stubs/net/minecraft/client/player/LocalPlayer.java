// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_ = new ClientPacketListener();
    public final Input f_108618_ = new Input();

    public LocalPlayer() { super(new Level(true)); }
    /**
     * Only runs the LivingEntity step here; Minecraft's also reads jump input and sends the
     * start-gliding command.
     */
    public void m_8107_() { super.m_8107_(); }
}
