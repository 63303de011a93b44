/*
 * Unchecked networking failure; AuthenticationService maps it to CONNECTION_ERROR.
 */
package com.quanerex.android.authentication;

public class NetworkingException extends RuntimeException {

    private static final long serialVersionUID = 537554608235769863L;
    private final Exception causeException;

    public NetworkingException(Exception exception) {
        causeException = exception;
    }
}
