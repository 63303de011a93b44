package com.quanerex.android.commons.bus;

/**
 * The app's event bus: the one default greenrobot bus that screens post their events to and
 * register on. A registered subscriber receives each event in its {@code onEvent} method for the
 * event's type; sticky events stay until removed.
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
     * The shared bus (the same one {@link #getInstance()} returns).
     */
    public static de.greenrobot.event.EventBus getDefault() {
        return getInstance();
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
}
