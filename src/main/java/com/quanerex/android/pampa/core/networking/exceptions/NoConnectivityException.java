/*
 * An IOException whose single constructor always sets the same fixed message and passes no cause.
 */
package com.quanerex.android.pampa.core.networking.exceptions;

import java.io.IOException;

public final class NoConnectivityException extends IOException {
    public static final Companion Companion = new Companion(null);

    public NoConnectivityException() {
        super("No connection available");
    }
}
