package com.quanerex.android.restclient.utils;

/**
 * Kinds of failed requests, as screens tell them apart to show an error.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * Why a request failed: the connection (NETWORK), the request (CLIENT, a 4xx answer) or the
     * server (SERVER, a 5xx answer).
     */
    public enum ErrorType {
        NETWORK,
        CLIENT,
        SERVER
    }
}
