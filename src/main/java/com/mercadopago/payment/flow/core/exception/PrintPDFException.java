/*
 * Checked MPPointException subtype whose constructors pass message and cause straight to the
 * parent, so any MPPointException handler also catches it.
 */
package com.mercadopago.payment.flow.core.exception;

/**
 * Exception print.
 */
public class PrintPDFException extends MPPointException {
    public PrintPDFException() {
    }

    public PrintPDFException(final String message) {
        super(message);
    }

    public PrintPDFException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public PrintPDFException(final Throwable cause) {
        super(cause);
    }
}
