// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <E> void addListener(Class<E> type, Consumer<E> listener) {
        listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); });
    }

    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) addListener(m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
    }

    /**
     * Ignores priorities and returns nothing, unlike Forge, whose post reports cancellation.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
