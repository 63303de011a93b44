package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking;

/**
 * Represents a tracking event.
 */
public interface TrackingEvent {

    /**
     * Returns the event name to be tracked.
     */
    String getEventName();
}
