package com.quanerex.android.authentication.core;

/**
 * A request of the authentication library that could not be made; the failure is kept as its
 * cause.
 */
public class NetworkingException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Exception causeException;

    public NetworkingException(final Exception causeException) {
        super(causeException);
        this.causeException = causeException;
    }

    public Exception getCauseException() {
        return causeException;
    }
}
