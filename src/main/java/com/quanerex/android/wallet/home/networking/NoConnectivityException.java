/*
 * Unchecked exception for missing connectivity, so callers need not declare it. The second
 * constructor keeps the lower-level failure as its cause.
 */
package com.quanerex.android.wallet.home.networking;

/**
 * Exception issued on absence of connectivity
 */
public class NoConnectivityException extends RuntimeException {
    private static final long serialVersionUID = -5252724503994653371L;

    public NoConnectivityException() {
        super();
    }

    public NoConnectivityException(Throwable e) {
        super(e);
    }
}
