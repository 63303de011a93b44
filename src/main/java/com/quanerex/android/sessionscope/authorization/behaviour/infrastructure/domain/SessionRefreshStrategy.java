/*
 * Provides the refresh choice as one shared SessionStrategy value, with no state; the private
 * constructor keeps INSTANCE as the only instance.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain;

/**
 * Strategy to refresh the session.
 */
public final class SessionRefreshStrategy implements SessionStrategy {

    public static final SessionRefreshStrategy INSTANCE = new SessionRefreshStrategy();

    private SessionRefreshStrategy() {
        // singleton
    }
}
