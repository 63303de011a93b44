/*
 * Thrown by resolve when no result listener is configured; unlike ScannerException subclasses, it
 * carries no scanner state.
 */
package com.quanerex.android.scanner.internal.exception;

public final class ExecuteResolveException extends RuntimeException {

    private static final long serialVersionUID = -6601663665000244389L;

    public ExecuteResolveException() {
        super("Resolve called without any resolve callback registered, please visit our wiki",
                        null);
    }
}
