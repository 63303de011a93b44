/*
 * Unchecked exception carrying a detail message, so no throws clause is needed; the four constants
 * give standard messages, though the constructor accepts any text.
 */
package com.quanerex.android.discounts.payers.location.exceptions;

public class LocationRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final String ERROR_MESSAGE_PERMISION  = "No permission or provider OFF";
    public static final String ERROR_MESSAGE_TIMEOUT    = "Time finished";
    public static final String ERROR_MESSAGE_RETRY      = "no more retries available";
    public static final String ERROR_MESSAGE_EMPTY_LOCATION      = "No location obtained";

    public LocationRequestException(final String detailMessage) {
        super(detailMessage);
    }
}
