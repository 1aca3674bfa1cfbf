// Stand-in for Minecraft's MinecraftServer; the disk map outlives a restart.
package net.minecraft.server;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();

    public MinecraftServer(Map<String, CompoundTag> disk) {
        for (var key : List.of(Level.f_46428_, Level.NETHER))
            levels.add(new ServerLevel(this, key, new DimensionDataStorage(disk, new HashMap<>())));
    }

    /**
     * Any key but the overworld gives the nether here; Minecraft gives null for unknown keys.
     */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key == Level.f_46428_ ? 0 : 1); }
    public void tick() { levels.forEach(Level::tick); }
    public void save() { levels.forEach(level -> level.m_8895_().save()); }
}
