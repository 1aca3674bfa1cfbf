// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

    /**
     * Duplicate names are not rejected here, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>();
        entries.add(() -> registry.entries.put(new ResourceLocation(modid, name), entry.value = supplier.get()));
        return entry;
    }

    public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> { if (e.registry() == registry) entries.forEach(Runnable::run); });
    }
}
