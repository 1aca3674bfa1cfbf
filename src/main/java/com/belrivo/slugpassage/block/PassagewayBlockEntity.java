/*
 * Brings an owner's slugs back to the block in two stages. startRecall moves slugs already loaded
 * nearby at once and copies the owner's LostSlugData records for this dimension into working; tick
 * then force-loads chunks around each record, moves the slug once its entity is found, and drops
 * records still missing after 200 ticks. cooldown spaces recalls 100 ticks apart and is saved,
 * while working and loadWait are not.
 */
package com.belrivo.slugpassage.block;

import com.belrivo.slugpassage.PassageRegistry;
import com.belrivo.slugpassage.SlugPassage;
import com.belrivo.slugpassage.data.LostSlugData;

import falconnex.legendsofslugterra.SlugEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.world.ForgeChunkManager;

public class PassagewayBlockEntity extends BlockEntity {

    /**
     * Records still waiting, replaced on each recall that finds LostSlugData and emptied when a
     * batch finishes or times out.
     */
    private final List<LostSlugData.LostSlug> working = new ArrayList<>();
    private int cooldown = 0;
    /**
     * Ticks spent on the current batch; once it passes 200, all unfound records are dropped.
     */
    private int loadWait = 0;

    public PassagewayBlockEntity(BlockPos pos, BlockState state) {
        super(PassageRegistry.PASSAGEWAY_BE.get(), pos, state);
    }

    public void startRecall(Player player) {
        if (cooldown > 0 || !(f_58857_ instanceof ServerLevel sl)) return;
        cooldown = 100;
        LostSlugData data = LostSlugData.get(sl);
        String dim = sl.m_46472_().m_135782_().toString();
        BlockPos spawn = m_58899_().m_121945_(m_58900_().m_61143_(PassagewayBlock.FACING));
        int count = 0;
        // The filter calls equals on the player's UUID, so a slug whose m_21805_ is null is
        // skipped instead of throwing.
        for (SlugEntity slug : sl.m_6443_(SlugEntity.class,
                new AABB(m_58899_()).m_82400_(128.0),
                s -> s.m_21824_() && player.m_20148_().equals(s.m_21805_()))) {
            slug.m_6021_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
            count++;
        }
        if (data != null) {
            // Clearing first means a new recall replaces, rather than extends, any batch still
            // pending.
            working.clear();
            working.addAll(data.getForOwner(player.m_20148_(), dim));
        }
        if (count > 0) player.m_5661_(Component.m_237113_(count + " slug(s) came home!"), false);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PassagewayBlockEntity be) {
        if (be.cooldown > 0) be.cooldown--;
        if (!(level instanceof ServerLevel sl) || be.working.isEmpty()) return;
        LostSlugData data = LostSlugData.get(sl);
        be.loadWait++;
        boolean timeout = be.loadWait > 200;
        // Iterating a copy lets records be removed from working inside the loop without a
        // ConcurrentModificationException.
        List<LostSlugData.LostSlug> copy = new ArrayList<>(be.working);
        for (LostSlugData.LostSlug lost : copy) {
            // Chunks are forced on each tick until the entity appears; records whose entity
            // m_8791_ does not yet return stay for later ticks.
            loadChunksAround(sl, lost.slugUUID(), lost.pos(), true);
            Entity ent = sl.m_8791_(lost.slugUUID());
            if (ent != null) {
                BlockPos target = pos.m_121945_(state.m_61143_(PassagewayBlock.FACING));
                ent.m_6021_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5);
                if (ent instanceof SlugEntity slug && slug.m_21805_() != null) {
                    Player owner = sl.m_46003_(slug.m_21805_());
                    if (owner != null) owner.m_5661_(
                            Component.m_237113_(slug.m_7755_().getString() + " found its way home!"), false);
                }
                if (data != null) data.removeBySlug(lost.slugUUID());
                be.working.remove(lost);
                loadChunksAround(sl, lost.slugUUID(), lost.pos(), false);
            } else if (timeout) {
                if (data != null) data.removeBySlug(lost.slugUUID());
                be.working.remove(lost);
                loadChunksAround(sl, lost.slugUUID(), lost.pos(), false);
            }
        }
        if (timeout || be.working.isEmpty()) {
            be.loadWait = 0;
            be.working.clear();
        }
    }

    // Forces or releases the 3x3 chunks around pos, ticketed by the slug's UUID.
    private static void loadChunksAround(ServerLevel sl, UUID ticket, BlockPos pos, boolean load) {
        // Example: block x 40 lies in chunk 2, so chunks 1 to 3 are forced; the final true asks
        // Forge to keep them ticking.
        ChunkPos cp = new ChunkPos(pos);
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                ForgeChunkManager.forceChunk(sl, SlugPassage.MODID, ticket,
                        cp.f_45578_ + dx, cp.f_45579_ + dz, load, true);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Cooldown", cooldown);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without Cooldown leaves the value at 0.
        if (tag.m_128441_("Cooldown")) cooldown = tag.m_128451_("Cooldown");
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Releases chunks still forced for pending records, so they are not left held after
        // m_7651_.
        if (f_58857_ instanceof ServerLevel sl)
            for (LostSlugData.LostSlug lost : working) loadChunksAround(sl, lost.slugUUID(), lost.pos(), false);
    }
}
