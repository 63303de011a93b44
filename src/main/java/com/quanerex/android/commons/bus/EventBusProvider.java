package com.quanerex.android.commons.bus;

/**
 * Gives the shared event bus to code that posts to it without naming {@link EventBus}.
 */
public final class EventBusProvider {

    private EventBusProvider() {
    }

    /**
     * The shared bus.
     */
    public static de.greenrobot.event.EventBus getDefault() {
        return EventBus.getInstance();
    }
}
