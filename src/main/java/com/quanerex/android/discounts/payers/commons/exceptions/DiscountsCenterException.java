/*
 * Unchecked exception for a failed discounts request, with a fixed message and optionally the
 * underlying cause.
 */
package com.quanerex.android.discounts.payers.commons.exceptions;

public class DiscountsCenterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DiscountsCenterException(final Throwable cause) {
        super("Discounts request failed", cause);
    }

    public DiscountsCenterException() {
        super("Discounts request failed");
    }
}
