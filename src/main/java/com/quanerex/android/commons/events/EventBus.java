package com.quanerex.android.commons.events;

/**
 * The app's event bus as the application and its screens use it: the one default greenrobot
 * bus. A registered subscriber receives each event in its {@code onEvent} method for the event's
 * type.
 */
public final class EventBus {

    private EventBus() {
    }

    /**
     * The shared bus.
     */
    public static de.greenrobot.event.EventBus getInstance() {
        return de.greenrobot.event.EventBus.getDefault();
    }

    /**
     * Registers {@code subscriber} on the shared bus; a subscriber already registered stays as it
     * is (the bus refuses a second registration).
     */
    public static void register(final Object subscriber) {
        final de.greenrobot.event.EventBus bus = getInstance();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /**
     * Unregisters {@code subscriber} from the shared bus, if it is registered.
     */
    public static void unregister(final Object subscriber) {
        final de.greenrobot.event.EventBus bus = getInstance();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
