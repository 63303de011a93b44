/*
 * Checked MPPointException subtype with the same four constructors, each forwarding its arguments
 * unchanged, so callers can catch it alone or as MPPointException.
 */
package com.mercadopago.payment.flow.core.exception;

/**
 * Exception for notification problems.
 */
public class NotificationException extends MPPointException {
    public NotificationException() {
    }

    public NotificationException(final String message) {
        super(message);
    }

    public NotificationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NotificationException(final Throwable cause) {
        super(cause);
    }
}
