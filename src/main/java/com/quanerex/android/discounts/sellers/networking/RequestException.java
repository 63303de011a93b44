package com.quanerex.android.discounts.sellers.networking;

import java.util.Locale;

/**
 * It is thrown if a request has an error code response.
 */
public class RequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * The %d placeholder takes the HTTP-style integer code passed to the constructor.
     */
    public static final String ERROR_MESSAGE_FORMAT = "Request failed with error code %d";

    public RequestException(int code) {
        // Locale.US keeps the digits ASCII on every device, so 404 always gives "Request failed
        // with error code 404".
        super(String.format(Locale.US, ERROR_MESSAGE_FORMAT, code));
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
