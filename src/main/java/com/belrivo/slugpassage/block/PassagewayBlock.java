/*
 * Defines the passageway block, a thin frame on one side or a floor pad, picked by its FACING
 * state, which is set from the placement context. Using it on the server hands the player to the
 * PassagewayBlockEntity's startRecall, and a server-only ticker runs PassagewayBlockEntity.tick.
 */
package com.belrivo.slugpassage.block;

import com.belrivo.slugpassage.PassageRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PassagewayBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    /**
     * Sizes run from 0 to 16 across the block: FLOOR is a 10 by 10 pad one unit thick with a
     * 3-unit margin on every side.
     */
    private static final VoxelShape FLOOR = Block.m_49796_(3, 0, 3, 13, 1, 13);
    /**
     * Each plate sits on the edge opposite its name, e.g. SOUTH_OUT covers z 0 to 1 and WEST_OUT x
     * 15 to 16, and each spans 3 to 13 on its other two axes.
     */
    private static final VoxelShape SOUTH_OUT = Block.m_49796_(3, 3, 0, 13, 13, 1);
    private static final VoxelShape WEST_OUT = Block.m_49796_(15, 3, 3, 16, 13, 13);
    private static final VoxelShape NORTH_OUT = Block.m_49796_(3, 3, 15, 13, 13, 16);
    private static final VoxelShape EAST_OUT = Block.m_49796_(0, 3, 3, 1, 13, 13);
    // Frames with the centre cut out, so the passage has an opening.
    private static final VoxelShape SOUTH = Shapes.m_83113_(SOUTH_OUT,
            Block.m_49796_(5, 5, 0, 11, 11, 1), BooleanOp.f_82685_);
    /**
     * The hole from 5 to 11 is 6 by 6 and leaves a border 2 units wide on the 10 by 10 plate;
     * WEST, NORTH and EAST cut the same hole from their own plates.
     */
    private static final VoxelShape WEST = Shapes.m_83113_(WEST_OUT,
            Block.m_49796_(15, 5, 5, 16, 11, 11), BooleanOp.f_82685_);
    private static final VoxelShape NORTH = Shapes.m_83113_(NORTH_OUT,
            Block.m_49796_(5, 5, 15, 11, 11, 16), BooleanOp.f_82685_);
    private static final VoxelShape EAST = Shapes.m_83113_(EAST_OUT,
            Block.m_49796_(0, 5, 5, 1, 11, 11), BooleanOp.f_82685_);

    public PassagewayBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60978_(1.5F)
                .m_60918_(SoundType.f_56762_)
                .m_60953_(s -> 7)
                .m_60955_());
    }

    /**
     * FACING must be added here, or every FACING read or write on this block's states fails.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        super.m_7926_(b);
        b.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return this.m_49966_().m_61124_(FACING, ctx.m_43719_());
    }

    /**
     * m_5940_ returns the solid plates and m_5939_ the same plates with the hole cut, so the two
     * shapes differ only by the 6 by 6 opening; the switch covers all six directions, so it needs
     * no default.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return switch (state.m_61143_(FACING)) {
            case UP, DOWN -> FLOOR;
            case SOUTH -> SOUTH_OUT;
            case WEST -> WEST_OUT;
            case NORTH -> NORTH_OUT;
            case EAST -> EAST_OUT;
        };
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return switch (state.m_61143_(FACING)) {
            case UP, DOWN -> FLOOR;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            case NORTH -> NORTH;
            case EAST -> EAST;
        };
    }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /**
     * On the server it returns SUCCESS whenever the block entity is present, even when startRecall
     * returns early on cooldown; otherwise it returns m_19078_ of the side flag.
     */
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_ && world.m_7702_(pos) instanceof PassagewayBlockEntity be) {
            be.startRecall(player);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.m_19078_(world.f_46443_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PassagewayBlockEntity(pos, state);
    }

    /**
     * Returns null on the client, so tick runs only on the server; m_152132_ gets the expected
     * PASSAGEWAY_BE type to check against.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ ? null :
                m_152132_(type, PassageRegistry.PASSAGEWAY_BE.get(),
                        PassagewayBlockEntity::tick);
    }
}
