// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    /**
     * Places unconditionally; Minecraft's BlockItem checks placement first.
     */
    public BlockPos place(net.minecraft.world.level.Level level, BlockPos clicked, Direction face) {
        level.setBlock(clicked.m_121945_(face), block.m_5573_(new BlockPlaceContext(face)));
        return clicked.m_121945_(face);
    }
}
