package com.quanerex.android.discounts.sellers.networking;

/**
 * It is thrown if a request is executed without connectivity.
 */
public class NoConnectivityException extends RuntimeException {

    /**
     * The serialized form is pinned explicitly, so adding or reordering fields does not change it.
     */
    private static final long serialVersionUID = -5252724503994653371L;

    /**
     * Used when there is no underlying error to wrap.
     */
    public NoConnectivityException() {
        super();
    }

    /**
     * Keeps the original connectivity failure as the cause.
     */
    public NoConnectivityException(Throwable cause) {
        super(cause);
    }
}
