/*
 * Unchecked exception with a fixed default message. Neither constructor attaches a cause, and
 * unlike the ScannerException subclasses it carries no scanner state and no numeric kind.
 */
package com.quanerex.android.scanner.base.internal.exception;

import androidx.annotation.Nullable;

/**
 *****************************************************************************
 * The ExecuteResolveException is thrown when a resolve call happens before
 * any callback was registered.
 *****************************************************************************
 */
public final class ExecuteResolveException extends RuntimeException {

    private static final long serialVersionUID = -6601663665000244389L;

    public ExecuteResolveException() {
        this("Resolve called without any resolve callback registered, please visit our wiki");
    }

    /**
     * A null detail message is allowed; the cause is always null.
     */
    public ExecuteResolveException(@Nullable final String detailMessage) {
        super(detailMessage, null);
    }
}
