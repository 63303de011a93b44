/*
 * IOException with a fixed message, so it can be passed to ErrorResponse.networkError.
 */
package com.quanerex.android.singleplayer.core.networking.exceptions;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    private static final long serialVersionUID = 5528594226475298326L;

    public NoConnectivityException() {

        super("No connection available");
    }
}
