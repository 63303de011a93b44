/*
 * Checked exception for point-flow errors; each of its four constructors passes its arguments
 * unchanged to the matching Exception constructor.
 */
package com.mercadopago.payment.flow.fcu.core.exception;

public class MPPointException extends Exception {

    public MPPointException() {
        super();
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
