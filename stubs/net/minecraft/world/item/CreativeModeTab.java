// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private BiConsumer<Object, Output> generator;

    public interface Output { void m_246326_(Item item); }

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab m_257941_(Component title) { this.title = title; return this; }
    /**
     * The icon supplier is dropped here; Minecraft's builder keeps it for the tab's icon.
     */
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab m_257501_(BiConsumer<Object, Output> generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return this; }
    public Component getDisplayName() { return title; }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        generator.accept(null, items::add);
        return items;
    }
}
