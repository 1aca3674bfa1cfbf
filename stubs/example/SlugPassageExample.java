// Example host: does Forge's part for the mod on the stand-in server, then plays one short session.
package example;

import com.belrivo.slugpassage.*;
import com.belrivo.slugpassage.block.PassagewayBlock;
import com.belrivo.slugpassage.data.LostSlugData;
import falconnex.legendsofslugterra.SlugEntity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class SlugPassageExample {
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(
            ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, net.minecraft.core.registries.Registries.f_279569_);
    private static boolean loaded;

    /**
     * Does Forge's loading by hand, once: mod bus and context first, then the mod, the
     * PassageEvents hook and one RegisterEvent per registry.
     */
    public static synchronized void loadMod() {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.begin(modBus);
        new SlugPassage();
        MinecraftForge.EVENT_BUS.register(PassageEvents.class);
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
    }

    public static void main(String[] args) {
        loadMod();
        System.out.println("Registered " + REGISTRIES.stream().map(ForgeRegistry::getKeys).toList());
        var tab = PassageRegistry.TAB.get();
        System.out.println(tab.getDisplayName().getString() + ": " + tab.getDisplayItems().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        Level level = server.m_129880_(Level.f_46428_);
        Player eli = new Player(level, "Eli");
        level.addFreshEntity(eli);
        BlockPos pos = ((BlockItem) PassageRegistry.PASSAGEWAY_ITEM.get()).place(level, new BlockPos(0, 63, 0), Direction.UP);
        System.out.println("Placed, facing " + level.getBlockState(pos).m_61143_(PassagewayBlock.FACING));
        List<SlugEntity> slugs = List.of(new SlugEntity(level, "Burpy"), new SlugEntity(level, "Joules"));
        for (int i = 0; i < 2; i++) {
            slugs.get(i).tame(eli.m_20148_());
            slugs.get(i).m_6021_(20 + 380 * i, 64, 20);
            level.addFreshEntity(slugs.get(i));
        }
        // Chunk (25, 1) holds Joules at x 400, z 20, since 400 >> 4 is 25 and 20 >> 4 is 1.
        level.unloadChunk(400 >> 4, 1);
        System.out.println("Lost: " + LostSlugData.get(level).lostSlugs);
        ((PassagewayBlock) PassageRegistry.PASSAGEWAY.get()).m_6227_(level.getBlockState(pos), level, pos, eli, InteractionHand.MAIN_HAND, null);
        for (int t = 0; t < 300 && !slugs.get(1).m_20183_().equals(pos.m_121945_(Direction.UP)); t++) server.tick();
        slugs.forEach(slug -> System.out.println(slug.m_7755_().getString() + " is at " + slug.m_20183_()));
        System.out.println("Lost: " + LostSlugData.get(level).lostSlugs);
    }
}
