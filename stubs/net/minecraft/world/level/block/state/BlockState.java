// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record BlockState(Block getBlock, Map<DirectionProperty, Direction> values) {
    public int getLightEmission() { return ((BlockBehaviour) getBlock).properties.lightEmission.applyAsInt(this); }
    /**
     * An undeclared property gives null here; Minecraft throws IllegalArgumentException.
     */
    public Direction m_61143_(DirectionProperty property) { return values.get(property); }

    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
