/*
 * Root checked exception for the app's own errors; its four constructors mirror those of
 * Exception, so the no-argument form leaves message and cause null.
 */
package com.mercadopago.payment.flow.core.exception;

/**
 * Base exception for App.
 */
public class MPPointException extends Exception {
    public MPPointException() {
    }

    public MPPointException(final String message) {
        super(message);
    }

    public MPPointException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public MPPointException(final Throwable cause) {
        super(cause);
    }
}
