// Stand-in for Forge's IEventBus (Forge 47): listeners by event type.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is read from the listener's own generic signature. */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Adds every static @SubscribeEvent method of a class. */
    void register(Object target);

    void post(Event event);
}
