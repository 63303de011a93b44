/*
 * Unchecked exception: each of the four constructors hands its message and cause unchanged to
 * RuntimeException, so callers need not declare it.
 */
package com.quanerex.android.restclient.utils.exception;

public class RequestException extends RuntimeException {

    public RequestException() {
        super();
    }

    public RequestException(final String message) {
        super(message);
    }

    public RequestException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public RequestException(final Throwable cause) {
        super(cause);
    }
}
