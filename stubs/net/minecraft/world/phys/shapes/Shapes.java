// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Omits Minecraft's exception when a min exceeds its max.
        return (x, y, z) -> x >= x1 && x < x2 && y >= y1 && y < y2 && z >= z1 && z < z2;
    }

    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        return (x, y, z) -> op.apply(a.contains(x, y, z), b.contains(x, y, z));
    }
}
