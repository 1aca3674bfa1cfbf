// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Saves to in-memory maps; Minecraft writes data files instead.
 */
public record DimensionDataStorage(Map<String, CompoundTag> disk, Map<String, SavedData> cache) {
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> disk.containsKey(n) ? load.apply(disk.get(n)) : create.get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (data.dirty) disk.put(name, data.m_7176_(new CompoundTag()));
            data.dirty = false;
        });
    }
}
