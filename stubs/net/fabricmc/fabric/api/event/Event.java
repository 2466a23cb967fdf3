// Stand-in for Fabric API's Event: the listeners registered, for the host to call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private static final List<Event<?>> ALL = new ArrayList<>();
    public final List<T> listeners = new ArrayList<>();

    public Event() {
        ALL.add(this);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /** A new start forgets the listeners of the last one. */
    public static void clearAll() {
        ALL.forEach(event -> event.listeners.clear());
    }
}
