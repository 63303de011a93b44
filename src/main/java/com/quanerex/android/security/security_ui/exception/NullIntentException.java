package com.quanerex.android.security.security_ui.exception;

/**
 * Exception thrown when an Intent is null.
 */
public class NullIntentException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it. The message is always the same.
     */
    public NullIntentException() {
        super("Null intent");
    }
}
