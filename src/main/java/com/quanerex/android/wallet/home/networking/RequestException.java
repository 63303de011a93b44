/*
 * Unchecked exception for a failed home request, carrying either a status code or a wrapped cause.
 */
package com.quanerex.android.wallet.home.networking;

import java.util.Locale;

public class RequestException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public static final String ERROR_MESSAGE_FORMAT = "Home request failed with error code %d";

    private int statusCode;

    public RequestException(int statusCode) {
        // Locale.US keeps the digits ASCII on every device, so a code of 404 gives "Home request
        // failed with error code 404".
        super(String.format(Locale.US, ERROR_MESSAGE_FORMAT, statusCode));
        this.statusCode = statusCode;
    }

    public RequestException(Throwable e) {
        super(e);
        // getStatusCode returns 0 for instances built from a cause, which callers cannot tell
        // apart from an explicit code of 0.
        this.statusCode = 0;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
