/*
 * Checks the passageway mod on an in-memory server. The mod loads only once, but the fields are
 * rebuilt for each test, so every test gets its own disk map, a server on that disk, its
 * overworld, a separate client-side level and the player Eli, who is never added to a level. The
 * four tests cover the example's printed session, the shapes of each placement, recall by clicking
 * with its 100-tick wait, and how lost-slug records are shared, replaced and saved.
 */
package com.belrivo.slugpassage;

import static org.junit.jupiter.api.Assertions.*;

import com.belrivo.slugpassage.block.PassagewayBlock;
import com.belrivo.slugpassage.data.LostSlugData;
import com.belrivo.slugpassage.data.LostSlugData.LostSlug;
import example.SlugPassageExample;
import falconnex.legendsofslugterra.SlugEntity;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

class SlugPassageTest {
    static { SlugPassageExample.loadMod(); }

    final Map<String, CompoundTag> disk = new HashMap<>();
    final MinecraftServer server = new MinecraftServer(disk);
    final Level level = server.m_129880_(Level.f_46428_), client = new Level(Level.f_46428_, true);
    final PassagewayBlock block = (PassagewayBlock) PassageRegistry.PASSAGEWAY.get();
    final BlockPos pos = new BlockPos(0, 64, 0);
    final Player eli = new Player(level, "Eli");

    /**
     * Always passes the block's default state, not whatever is stored at pos, and a null hit
     * result.
     */
    InteractionResult click(Level in) { return block.m_6227_(block.m_49966_(), in, pos, eli, InteractionHand.MAIN_HAND, null); }

    @Test
    void theExampleRegistersTheModPlacesThePassagewayRecordsALostSlugAndBringsBothSlugsHome() {
        PrintStream stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        SlugPassageExample.main(null);
        System.setOut(stdout);
        // UUIDs change on each run, so every 36-character run of hex digits and dashes reads U.
        // Only Joules is in the chunk the example unloads (x 400 gives chunk 25, z 20 gives 1), so
        // only Joules is listed as lost, stamped with level time 0. Both slugs end at y 65, the
        // block above the passageway.
        assertEquals("""
                Registered [[slugpassage:slug_passageway], [slugpassage:slug_passageway], [slugpassage:slug_passageway], [slugpassage:slugpassageway]]
                itemGroup.slugpassage: [slugpassage:slug_passageway]
                Placed, facing UP
                Lost: [LostSlug[slugUUID=U, ownerUUID=U, dimension=minecraft:overworld, pos=BlockPos[x=400, y=64, z=20], timestamp=0]]
                [to Eli] 1 slug(s) came home!
                [to Eli] Joules found its way home!
                Burpy is at BlockPos[x=0, y=65, z=0]
                Joules is at BlockPos[x=0, y=65, z=0]
                Lost: []
                """, out.toString().replaceAll("[0-9a-f-]{36}", "U"));
    }

    @Test
    void eachClickedFaceGivesItsFacingASolidOutlineAndACollisionFrameWithTheOpening() {
        // In sixteenths: a point in the opening, then one on the frame; UP and DOWN: the floor.
        var points = Map.of(Direction.SOUTH, new double[] {8, 8, 0.5, 4, 8, 0.5}, Direction.WEST, new double[] {15.5, 8, 8, 15.5, 4, 8},
                Direction.NORTH, new double[] {8, 8, 15.5, 8, 12, 15.5}, Direction.EAST, new double[] {0.5, 8, 8, 0.5, 8, 12});
        for (Direction face : Direction.values()) {
            var state = block.m_5573_(new net.minecraft.world.item.context.BlockPlaceContext(face));
            var outline = block.m_5940_(state, level, pos, null);
            var collision = block.m_5939_(state, level, pos, null);
            double[] p = points.getOrDefault(face, new double[] {8, 0.5, 8, 12, 0.5, 4});
            assertEquals(face, state.m_61143_(PassagewayBlock.FACING));
            assertTrue(outline.contains(p[0], p[1], p[2]) && outline.contains(p[3], p[4], p[5]) && collision.contains(p[3], p[4], p[5]));
            // Side faces must leave the opening point out of the collision shape, e.g. SOUTH's (8,
            // 8, 0.5), while UP and DOWN must keep their floor point solid.
            assertEquals(points.containsKey(face), !collision.contains(p[0], p[1], p[2]));
            // No facing's outline holds the block centre or the floor corner (2, 0.5, 2), so none
            // is a full cube.
            assertFalse(outline.contains(8, 8, 8) || outline.contains(2, 0.5, 2));
            assertEquals("7 MODEL", state.getLightEmission() + " " + block.m_7514_(state));
        }
    }

    @Test
    void aClickRecallsOnlyOnTheServerAtAPassagewayThenWaits100TicksEvenAcrossAReload() {
        SlugEntity slug = new SlugEntity(level, "Burpy");
        slug.tame(eli.m_20148_());
        level.addFreshEntity(slug);
        level.unloadChunk(0, 0);
        level.loadChunk(0, 0);
        // Burpy stands at the origin, in chunk (0, 0), so unloading and reloading that chunk must
        // leave no lost record.
        assertEquals(List.of(), LostSlugData.get(level).lostSlugs);
        level.setBlock(pos, block.m_49966_());
        BlockEntity passageway = level.m_7702_(pos);
        assertEquals(InteractionResult.SUCCESS, click(client));
        level.setBlockEntity(new BlockEntity(null, pos, block.m_49966_()));
        // With a plain block entity of null type replacing the passageway's own, a server click
        // answers CONSUME and does not move Burpy.
        assertEquals(InteractionResult.CONSUME, click(level));
        assertEquals(new BlockPos(0, 0, 0), slug.m_20183_());
        level.setBlockEntity(passageway);
        LostSlugData.get(level).addLost(new LostSlug(UUID.randomUUID(), eli.m_20148_(), "minecraft:overworld", pos, 0));
        // With the passageway's entity back and a lost record held for Eli, the click answers
        // SUCCESS and Burpy lands at y 63, the block below pos.
        assertEquals(InteractionResult.SUCCESS, click(level));
        assertEquals(new BlockPos(0, 63, 0), slug.m_20183_());
        slug.m_6021_(0, 0, 0);
        for (int t = 0; t < 99; t++) server.tick();
        CompoundTag saved = passageway.saveWithoutMetadata();
        level.setBlock(pos, block.m_49966_());
        // Setting the block again swaps in a fresh block entity, and no chunk ticket may be left
        // behind.
        assertEquals(Set.of(), level.tickets);
        // The fresh entity loads NBT saved after 99 ticks, one short of the wait, so this click
        // leaves Burpy at the origin. After one more tick, the next click recalls him.
        level.m_7702_(pos).m_142466_(saved);
        click(level);
        assertEquals(new BlockPos(0, 0, 0), slug.m_20183_());
        server.tick();
        click(level);
        assertEquals(new BlockPos(0, 63, 0), slug.m_20183_());
    }

    @Test
    void theOverworldsDataServesEveryDimensionKeepsEachSlugsNewestRecordAndSurvivesARestart() {
        LostSlugData data = LostSlugData.get(level);
        // Every server dimension shares the overworld's instance, and a client level gets null.
        assertSame(data, LostSlugData.get(server.m_129880_(Level.NETHER)));
        assertNull(LostSlugData.get(client));
        UUID me = UUID.randomUUID(), slug = UUID.randomUUID();
        LostSlug nether = new LostSlug(slug, me, "minecraft:the_nether", pos, 1), newer = new LostSlug(slug, me, "minecraft:overworld", pos, 2);
        LostSlug other = new LostSlug(UUID.randomUUID(), UUID.randomUUID(), "minecraft:overworld", pos, 3);
        List.of(nether, other, newer).forEach(data::addLost);
        data.getForOwner(me, "minecraft:overworld").clear();
        // Clearing the returned list leaves the stored records untouched. The overworld record
        // added later, with timestamp 2, has replaced the same slug's nether record, which had
        // timestamp 1.
        assertEquals(List.of(newer), data.getForOwner(me, "minecraft:overworld"));
        server.save();
        data.removeBySlug(UUID.randomUUID());
        assertFalse(data.dirty);
        // Saving cleared the dirty flag, and removing an unrecorded slug keeps it clear. A new
        // server on the same disk reads the records back in order: other first, then the
        // replacement.
        assertEquals(List.of(other, newer), LostSlugData.get(new MinecraftServer(disk).m_129880_(Level.f_46428_)).lostSlugs);
        data.removeBySlug(slug);
        data.removeBySlug(other.slugUUID());
        assertTrue(data.dirty);
        // Once both records are removed, the data is dirty, and saving it writes no LostList key.
        assertFalse(data.m_7176_(new CompoundTag()).m_128441_("LostList"));
    }
}
