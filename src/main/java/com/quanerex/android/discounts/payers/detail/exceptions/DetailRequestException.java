/*
 * Unchecked exception for a failed detail request, always carrying the same fixed message.
 */
package com.quanerex.android.discounts.payers.detail.exceptions;

public class DetailRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DetailRequestException() {
        super("Detail request failed");
    }
}
