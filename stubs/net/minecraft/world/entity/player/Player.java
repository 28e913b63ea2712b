// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) { super(level); }
    public void m_36320_() { fallFlying = true; }
    public boolean m_36319_() { return false; }
}
