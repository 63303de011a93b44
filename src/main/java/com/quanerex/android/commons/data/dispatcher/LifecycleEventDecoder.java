package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Utility class for extracting the lifecycle event from an event Bundle.
 *
 * @see EventBus
 */
public abstract class LifecycleEventDecoder {

    public static final String EVENT_KEY = "event";
    public static final String EVENT_TARGET_STATE_KEY = "targetState";

    /**
     * Extract event data from Bundle.
     *
     * @param subscriber The subscriber to send the event to.
     * @param data       The event data.
     */
    public static void handleEvent(final LifecycleSubscriber subscriber, final Bundle data) {
        final String eventName = data.getString(EVENT_KEY);

        // A missing or empty event name is ignored.
        if (eventName != null && !eventName.isEmpty()) {
            // An unknown name makes valueOf throw IllegalArgumentException, which this method does
            // not catch.
            subscriber.onEventHandled(Lifecycle.Event.valueOf(eventName));
        }
    }
}
