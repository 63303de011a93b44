package com.quanerex.android.discovery.dtos;

/** Error message and code of a discovery result. */
public class DiscoveryResultError {

    public final String errorMessage;
    /**
     * Boxed, so it may be null when no code is known.
     */
    public final Integer errorCode;

    public DiscoveryResultError(final String errorMessage, final Integer errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
