/*
 * Base for errors passed to the event listener. Each one carries the scanner state at creation and
 * a subclass-specific integer from getExceptionType. The constructors are package-private, so only
 * subclasses in this package can extend it.
 */
package com.quanerex.android.scanner.internal.exception;

public abstract class ScannerException extends RuntimeException {

    private static final long serialVersionUID = 6854921113478478023L;

    private final String currentState;

    ScannerException(final String description, final String state) {
        this(description, state, null);
    }

    ScannerException(final String description, final String state, final Throwable throwable) {
        super(description, throwable);
        this.currentState = state;
    }

    public String getCurrentState() {
        return this.currentState;
    }

    public abstract int getExceptionType();
}
