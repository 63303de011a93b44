package com.quanerex.android.commons.events;

/**
 * Posts the app's change notifications (a feature-switch update, ...) to the shared event bus, where
 * the subscribers registered for the event's type receive them.
 */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers {@code event} to the subscribers of its type on the shared bus.
     */
    public void post(final Object event) {
        EventBus.getInstance().post(event);
    }
}
