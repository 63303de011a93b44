/*
 * Reports a request that the scanner's current state does not allow. It keeps that state and
 * returns type code 12.
 */
package com.quanerex.android.scanner.internal.exception;

public final class InvalidStateException extends ScannerException {

    private static final long serialVersionUID = 8424657037908150306L;

    public InvalidStateException(final String state) {
        super("scanner is on invalid state, please visit our wiki", state);
    }

    @Override
    public int getExceptionType() {
        return 12;
    }
}
