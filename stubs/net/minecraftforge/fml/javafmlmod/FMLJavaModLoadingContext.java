// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    private static FMLJavaModLoadingContext current;
    /**
     * Null until begin runs; Forge sets this itself.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public static void begin(IEventBus modBus) { current = new FMLJavaModLoadingContext(modBus); }
}
