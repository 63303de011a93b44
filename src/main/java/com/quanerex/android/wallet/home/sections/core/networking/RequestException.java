/*
 * Unchecked exception for failed home requests, built either from an HTTP status code or from a
 * wrapped cause.
 */
package com.quanerex.android.wallet.home.sections.core.networking;

import java.util.Locale;

/**
 * Exception for HTTP request issues.
 */
public class RequestException extends RuntimeException {

    public static final String ERROR_MESSAGE_FORMAT = "Home request failed with error code %d";

    private static final long serialVersionUID = 1L;

    public RequestException(final int errorCode) {
        // Locale.US fixes the digit form; for example, code 404 gives "Home request failed with
        // error code 404".
        super(String.format(Locale.US, ERROR_MESSAGE_FORMAT, errorCode));
    }

    public RequestException(final Throwable cause) {
        super(cause);
    }
}
