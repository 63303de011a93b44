package com.quanerex.android.authentication;

/**
 * Sent when saving credentials fails for a reason that cannot be resolved; holds the status code
 * it was built with.
 */
public class SmartLockFailedCredentialsEvent extends SmartLockEvent {
    private final int statusCode;

    /**
     * Constructor of SmartLockFailedCredentialsEvent with the given status code.
     */
    public SmartLockFailedCredentialsEvent(final int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
