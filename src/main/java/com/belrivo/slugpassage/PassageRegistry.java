/*
 * Declares the mod's deferred registries and the passageway's block, block entity type, item and
 * creative tab. Each entry's supplier runs later, once its DeferredRegister is attached to the mod
 * bus, so the PASSAGEWAY.get() calls inside them resolve only after the block exists.
 */
package com.belrivo.slugpassage;

import com.belrivo.slugpassage.block.PassagewayBlock;
import com.belrivo.slugpassage.block.PassagewayBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PassageRegistry {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, SlugPassage.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SlugPassage.MODID);

    public static final RegistryObject<Block> PASSAGEWAY = BLOCKS.register(
            "slug_passageway", PassagewayBlock::new);

    /**
     * Valid only for the PASSAGEWAY block, so a PassagewayBlockEntity is created only at that
     * block's positions; reading PASSAGEWAY.get() here relies on blocks being registered before
     * block entity types.
     */
    public static final RegistryObject<BlockEntityType<PassagewayBlockEntity>> PASSAGEWAY_BE = BLOCK_ENTITIES.register(
            "slug_passageway",
            () -> BlockEntityType.Builder.m_155273_(PassagewayBlockEntity::new,
                    PASSAGEWAY.get()).m_58966_(null));

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SlugPassage.MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, SlugPassage.MODID);

    public static final RegistryObject<Item> PASSAGEWAY_ITEM = ITEMS.register("slug_passageway",
            () -> new BlockItem(PASSAGEWAY.get(), new Item.Properties()));

    /**
     * The tab's title comes from the translation key itemGroup.slugpassage, its icon is a stack of
     * the passageway block and it lists only PASSAGEWAY_ITEM; its id slugpassageway differs from
     * the slug_passageway used by the other entries.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("slugpassageway",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.slugpassage"))
                    .m_257737_(() -> new ItemStack(PASSAGEWAY.get()))
                    .m_257501_((params, output) -> output.m_246326_(PASSAGEWAY_ITEM.get()))
                    .m_257652_());
}
