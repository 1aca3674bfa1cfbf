/*
 * Mod entry point: the constructor attaches the four DeferredRegisters from PassageRegistry to the
 * mod event bus and logs a load message.
 */
package com.belrivo.slugpassage;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SlugPassage.MODID)
public class SlugPassage {

    public static final String MODID = "slugpassage";
    public static final Logger LOGGER = LogManager.getLogger();

    public SlugPassage() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // A register left out here is never filled, and its RegistryObjects fail on get().
        PassageRegistry.BLOCKS.register(bus);
        PassageRegistry.BLOCK_ENTITIES.register(bus);
        PassageRegistry.ITEMS.register(bus);
        PassageRegistry.TABS.register(bus);
        LOGGER.info("Slug Passageway loaded");
    }
}
