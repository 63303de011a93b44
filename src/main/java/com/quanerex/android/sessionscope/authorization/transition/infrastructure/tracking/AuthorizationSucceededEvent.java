/*
 * Provides the authorization-success event as one shared TrackingEvent with no state.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking;

/**
 * Tracking event when authorization succeeds.
 */
public final class AuthorizationSucceededEvent implements TrackingEvent {

    public static final String eventName = "authorization_succeeded";

    public static final AuthorizationSucceededEvent INSTANCE =
            new AuthorizationSucceededEvent();

    private AuthorizationSucceededEvent() {
        // singleton
    }

    /**
     * Returns the public eventName constant, so reading the constant or calling this method gives
     * the same name.
     */
    @Override
    public String getEventName() {
        return eventName;
    }
}
