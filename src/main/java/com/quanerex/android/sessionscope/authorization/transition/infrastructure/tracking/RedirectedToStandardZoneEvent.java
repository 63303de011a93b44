package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking;

/**
 * Tracking event when the flow is redirected to the standard zone.
 */
public final class RedirectedToStandardZoneEvent implements TrackingEvent {

    /**
     * Public constant so the name is readable without the instance; getEventName returns this same
     * string.
     */
    public static final String eventName = "redirected_to_standard_zone";

    public static final RedirectedToStandardZoneEvent INSTANCE =
            new RedirectedToStandardZoneEvent();

    private RedirectedToStandardZoneEvent() {
        // singleton
    }

    @Override
    public String getEventName() {
        return eventName;
    }
}
