// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition {
    public static class Builder<O, S> {
        public final Map<DirectionProperty, Direction> defaults = new HashMap<>();

        /**
         * Every property starts at DOWN here; Minecraft starts each at its first allowed value.
         */
        public void m_61104_(DirectionProperty... properties) { for (var p : properties) defaults.put(p, Direction.DOWN); }
    }
}
