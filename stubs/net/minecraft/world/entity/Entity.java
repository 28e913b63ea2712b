// Stand-in for Minecraft: state the host sets.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    public float f_19789_;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean onGround, shiftKeyDown;

    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public boolean m_20096_() { return onGround; }
    /**
     * Fixed false in this stub, unlike Minecraft, where it follows the entity's state.
     */
    public boolean m_20069_() { return false; }
    public boolean m_20159_() { return false; }
    public Vec3 m_20184_() { return deltaMovement; }
    public boolean m_6144_() { return shiftKeyDown; }
}
