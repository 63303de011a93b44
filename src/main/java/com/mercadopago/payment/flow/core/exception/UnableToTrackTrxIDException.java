/*
 * Checked MPPointException subtype; each of its four constructors hands message and cause to the
 * parent unchanged, so handlers may catch it specifically or through MPPointException.
 */
package com.mercadopago.payment.flow.core.exception;

/**
 * Exception for trxID problems.
 */
public class UnableToTrackTrxIDException extends MPPointException {
    public UnableToTrackTrxIDException() {
    }

    public UnableToTrackTrxIDException(final String message) {
        super(message);
    }

    public UnableToTrackTrxIDException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public UnableToTrackTrxIDException(final Throwable cause) {
        super(cause);
    }
}
