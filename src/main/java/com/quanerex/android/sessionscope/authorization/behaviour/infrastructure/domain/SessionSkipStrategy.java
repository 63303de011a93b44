/*
 * Provides the skip choice as one shared SessionStrategy value, with no state; the private
 * constructor keeps INSTANCE as the only instance.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain;

/**
 * Strategy to skip session refresh.
 */
public final class SessionSkipStrategy implements SessionStrategy {

    public static final SessionSkipStrategy INSTANCE = new SessionSkipStrategy();

    private SessionSkipStrategy() {
        // singleton
    }
}
