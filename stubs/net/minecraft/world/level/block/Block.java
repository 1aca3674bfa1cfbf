// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        var definition = new StateDefinition.Builder<Block, BlockState>();
        m_7926_(definition);
        defaultState = new BlockState(this, definition.defaults);
    }

    /**
     * Passes sixteenth-unit values straight on; Minecraft's divides each by 16 before Shapes.box.
     */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1, y1, z1, x2, y2, z2); }
    public final BlockState m_49966_() { return defaultState; }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }
}
