// Stand-in for Forge's ForgeChunkManager.
package net.minecraftforge.common.world;

import java.util.*;

public class ForgeChunkManager {
    public static boolean forceChunk(net.minecraft.server.level.ServerLevel level, String modId, UUID owner, int x, int z, boolean add, boolean ticking) {
        if (add) level.loadChunk(x, z);
        // Ignores ticking, unlike Forge.
        return add ? level.tickets.add(List.of(modId, owner, x, z)) : level.tickets.remove(List.of(modId, owner, x, z));
    }
}
