// Stand-in for Minecraft: the game glides only with a chest elytra.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) { super(level); }
    public void m_36320_() { fallFlying = true; }

    public boolean m_36319_() {
        if (m_20096_() || m_21255_() || !m_6844_(EquipmentSlot.CHEST).canElytraFly(this)) {
            return false;
        }

        m_36320_();
        return true;
    }
}
