/*
 * Provides the unexpected-finish event as one shared TrackingEvent with no state.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking;

/**
 * Tracking event for an unexpected finish.
 */
public final class UnexpectedFinishEvent implements TrackingEvent {

    public static final String eventName = "unexpected_finish";

    public static final UnexpectedFinishEvent INSTANCE = new UnexpectedFinishEvent();

    private UnexpectedFinishEvent() {
        // singleton
    }

    /**
     * Returns the public eventName constant unchanged, so both routes give the same name.
     */
    @Override
    public String getEventName() {
        return eventName;
    }
}
