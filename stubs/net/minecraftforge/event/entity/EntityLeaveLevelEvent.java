// Stand-in for Forge's EntityLeaveLevelEvent.
package net.minecraftforge.event.entity;

public record EntityLeaveLevelEvent(net.minecraft.world.entity.Entity getEntity) {}
