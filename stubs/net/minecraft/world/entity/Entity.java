// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public Entity(Level level, String name) { this.level = level; this.name = name; }

    public Level m_9236_() { return level; }
    /**
     * Always true here, even after removal; Minecraft's is false for removed or dead entities.
     */
    public boolean m_6084_() { return true; }
    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public double[] position() { return new double[] {x, y, z}; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
