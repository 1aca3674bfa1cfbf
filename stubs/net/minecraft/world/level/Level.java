// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.*;

public class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> NETHER = new ResourceKey<>(new ResourceLocation("minecraft", "the_nether"));
    public final boolean f_46443_;
    public final Set<List<Object>> tickets = new HashSet<>();
    private final ResourceKey<Level> dimension;
    private long time;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
    private final List<Entity> unloaded = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; f_46443_ = clientSide; }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return time; }
    /**
     * An empty position gives null here, where Minecraft returns an air state.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public Player m_46003_(UUID id) { return entities.get(id) instanceof Player p ? p : null; }

    /**
     * Matches each entity's position point only; Minecraft tests the entity's bounding box against
     * the box.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
        return entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.position()) && test.test(e)).toList();
    }

    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
        Optional.ofNullable(blockEntities.remove(pos)).ifPresent(BlockEntity::m_7651_);
        if (state.getBlock() instanceof EntityBlock block) setBlockEntity(block.m_142194_(pos, state));
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        blockEntities.put(be.m_58899_(), be);
    }

    /**
     * Always adds the entity and ignores cancellation; in Forge, a cancelled EntityJoinLevelEvent
     * keeps the entity out.
     */
    public void addFreshEntity(Entity entity) {
        entities.put(entity.m_20148_(), entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity.m_20148_());
        MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity));
    }

    public void tick() {
        time++;
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockEntityTicker ticker = ((EntityBlock) be.m_58900_().getBlock()).m_142354_(this, be.m_58900_(), (BlockEntityType) be.getType());
            if (ticker != null) ticker.tick(this, be.m_58899_(), be.m_58900_(), be);
        }
    }

    public void unloadChunk(int x, int z) {
        for (Entity e : List.copyOf(entities.values())) if (inChunk(e, x, z) && unloaded.add(e)) removeEntity(e);
    }

    public void loadChunk(int x, int z) {
        for (Entity e : List.copyOf(unloaded)) if (inChunk(e, x, z) && unloaded.remove(e)) addFreshEntity(e);
    }

    private static boolean inChunk(Entity e, int x, int z) { ChunkPos chunk = new ChunkPos(e.m_20183_()); return chunk.f_45578_ == x && chunk.f_45579_ == z; }
}
