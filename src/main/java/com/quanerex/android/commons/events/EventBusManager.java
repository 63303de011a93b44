package com.quanerex.android.commons.events;

/**
 * Gives the shared event bus (the one {@link EventBus} wraps) to code that posts to it.
 */
public final class EventBusManager {

    private EventBusManager() {
    }

    /**
     * The shared bus.
     */
    public static de.greenrobot.event.EventBus getInstance() {
        return EventBus.getInstance();
    }
}
