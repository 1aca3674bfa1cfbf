// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public ItemStack(net.minecraft.world.level.block.Block block) {}
}
