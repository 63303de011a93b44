/*
 * Checked MPPointException subtype with the four usual constructors, all forwarding their
 * arguments unchanged, so it can be handled alone or together with the other app exceptions.
 */
package com.mercadopago.payment.flow.core.exception;

/**
 * Exception for user differs from profile.
 */
public class UserIdDiffersFromProfileException extends MPPointException {
    public UserIdDiffersFromProfileException() {
    }

    public UserIdDiffersFromProfileException(final String message) {
        super(message);
    }

    public UserIdDiffersFromProfileException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public UserIdDiffersFromProfileException(final Throwable cause) {
        super(cause);
    }
}
