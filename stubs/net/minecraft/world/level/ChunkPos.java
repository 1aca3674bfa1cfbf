// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_, f_45579_;

    public ChunkPos(net.minecraft.core.BlockPos pos) { f_45578_ = pos.x() >> 4; f_45579_ = pos.z() >> 4; }
}
