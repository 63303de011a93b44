/*
 * Immutable event that carries one event type string, fixed at construction and passed into its
 * toString text.
 */
package com.quanerex.android.login.event;

public class LoginFinishEvent {
    public final String eventType;

    public LoginFinishEvent(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return androidx.compose.foundation.a.t(new StringBuilder("LoginFinishEvent{eventType="), this.eventType, '}');
    }
}
