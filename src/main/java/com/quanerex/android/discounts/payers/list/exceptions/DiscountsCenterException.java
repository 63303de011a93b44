/*
 * Unchecked exception for a failed discounts request; every instance carries the same fixed
 * message and no cause.
 */
package com.quanerex.android.discounts.payers.list.exceptions;

public class DiscountsCenterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DiscountsCenterException() {
        super("Discounts request failed");
    }
}
