// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public LivingEntity(net.minecraft.world.level.Level level, String name) { super(level, name); }
}
