// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_104955_(Packet<?> packet) { sent.add(packet); }
}
