/*
 * Provides the login-cancelled event as one shared TrackingEvent with no state.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking;

/**
 * Tracking event when login is cancelled.
 */
public final class LoginCancelledEvent implements TrackingEvent {

    public static final String eventName = "login_cancelled";

    public static final LoginCancelledEvent INSTANCE = new LoginCancelledEvent();

    private LoginCancelledEvent() {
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
