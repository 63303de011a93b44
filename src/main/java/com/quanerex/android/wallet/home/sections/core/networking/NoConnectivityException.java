/*
 * Unchecked exception for lost connectivity; RetrofitUtils.convertException wraps an
 * UnknownHostException in it and keeps the original as the cause.
 */
package com.quanerex.android.wallet.home.sections.core.networking;

/**
 * Exception for network connectivity issues.
 */
public class NoConnectivityException extends RuntimeException {

    private static final long serialVersionUID = -5252724503994653371L;

    public NoConnectivityException() {
        super();
    }

    public NoConnectivityException(final Throwable cause) {
        super(cause);
    }
}
