package com.quanerex.android.discovery.core.exceptions;

/**
 * Exception for an empty request body.
 */
public final class EmptyRequestBodyDiscoveryException extends DiscoveryException {
    /**
     * Carries no message and no cause; the exception type alone signals the empty body.
     */
    public EmptyRequestBodyDiscoveryException() {
        super();
    }
}
