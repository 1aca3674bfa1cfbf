/*
 * Keeps one world-wide list of lost slug records, each tying a slug UUID to its owner, dimension
 * name, block position and timestamp. get fetches or creates the single instance from the
 * overworld's storage, passing load as the reader and the constructor as the factory. m_7176_
 * writes the list under the same "LostList" key and tag names that load reads. addLost,
 * removeBySlug and getForOwner edit or filter the shared list, and the edits call m_77762_.
 */
package com.belrivo.slugpassage.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class LostSlugData extends SavedData {

    private static final String IDENTIFIER = "slugpassage_world_data";

    public record LostSlug(UUID slugUUID, UUID ownerUUID, String dimension, BlockPos pos, long timestamp) {}

    public final List<LostSlug> lostSlugs = new ArrayList<>();

    /**
     * Returns null for any level that is not a ServerLevel, so callers must check before use.
     */
    public static LostSlugData get(Level world) {
        if (world instanceof ServerLevel serverLevel) {
            // Shared across dimensions: always stored in the overworld's data storage
            ServerLevel overworld = serverLevel.m_7654_().m_129880_(Level.f_46428_);

            LostSlugData data = overworld.m_8895_().m_164861_(
                    LostSlugData::load,
                    LostSlugData::new,
                    IDENTIFIER
            );

            // m_77762_ runs on every fetch here, not only after edits.
            if (data != null) {
                data.m_77762_();
            }
            return data;
        }
        return null;
    }

    public static LostSlugData load(CompoundTag nbt) {
        LostSlugData data = new LostSlugData();

        if (nbt.m_128441_("LostList")) {
            // The 10 is the compound tag type id, so only compound entries are read as records.
            ListTag list = nbt.m_128437_("LostList", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag tag = list.m_128728_(i);
                data.lostSlugs.add(new LostSlug(
                        tag.m_128342_("SlugUUID"),
                        tag.m_128342_("OwnerUUID"),
                        tag.m_128461_("Dimension"),
                        new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z")),
                        tag.m_128454_("Timestamp")
                ));
            }
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        // An empty list writes no LostList key; load treats a missing key as an empty list, so the
        // round trip still matches.
        if (!lostSlugs.isEmpty()) {
            ListTag list = new ListTag();
            for (LostSlug lost : lostSlugs) {
                CompoundTag tag = new CompoundTag();
                tag.m_128362_("SlugUUID", lost.slugUUID());
                tag.m_128362_("OwnerUUID", lost.ownerUUID());
                tag.m_128359_("Dimension", lost.dimension());
                tag.m_128405_("X", lost.pos().m_123341_());
                tag.m_128405_("Y", lost.pos().m_123342_());
                tag.m_128405_("Z", lost.pos().m_123343_());
                tag.m_128356_("Timestamp", lost.timestamp());
                list.add(tag);
            }
            compound.m_128365_("LostList", list);
        }
        return compound;
    }

    public void addLost(LostSlug lost) {
        // Dropping any earlier record with the same slug UUID keeps at most one record per slug; a
        // re-added slug moves to the end.
        lostSlugs.removeIf(l -> l.slugUUID().equals(lost.slugUUID()));
        lostSlugs.add(lost);
        this.m_77762_();
    }

    public void removeBySlug(UUID slugUUID) {
        // m_77762_ runs only when at least one record was actually removed.
        if (lostSlugs.removeIf(l -> l.slugUUID().equals(slugUUID))) {
            this.m_77762_();
        }
    }

    public List<LostSlug> getForOwner(UUID ownerUUID, String dimension) {
        List<LostSlug> list = new ArrayList<>();
        for (LostSlug lost : lostSlugs) {
            // A null ownerUUID or dimension argument throws here. Dimensions match by exact
            // string, and the returned list is new, so callers can change it without touching
            // lostSlugs.
            if (ownerUUID.equals(lost.ownerUUID()) && dimension.equals(lost.dimension())) {
                list.add(lost);
            }
        }
        return list;
    }
}
