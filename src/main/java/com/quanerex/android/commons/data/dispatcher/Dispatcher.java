package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

/**
 * Publishes events to the {@link Subscriber}s of a topic through {@link EventBus}, under the names
 * some callers use.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    /** Subscribes {@code subscriber} to {@code topic}; false when it could not be. */
    public static boolean subscribe(final String topic, final Subscriber subscriber) {
        return EventBus.register(topic, subscriber);
    }

    /** Unsubscribes {@code subscriber} from {@code topic}; false when it was not subscribed. */
    public static boolean unsubscribe(final String topic, final Subscriber subscriber) {
        return EventBus.unregister(topic, subscriber);
    }

    /** Delivers a copy of {@code data} to each engine subscribed to {@code topic}. */
    public static void dispatch(final String topic, final Bundle data) {
        EventBus.post(topic, data);
    }

    /** Same as {@link #dispatch(String, Bundle)}. */
    public static void publish(final String topic, final Bundle data) {
        EventBus.post(topic, data);
    }

    /** Same as {@link #dispatch(String, Bundle)}. */
    public static void post(final String topic, final Bundle data) {
        EventBus.post(topic, data);
    }

    /** Tells the error handlers that delivering an event failed. */
    public static void broadcastError(final Exception error) {
        EventBus.notifyErrorHandlers();
    }
}
