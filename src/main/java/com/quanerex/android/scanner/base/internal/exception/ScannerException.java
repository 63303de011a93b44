/*
 * Abstract unchecked exception that keeps the scanner state string current at the failure, next to
 * the message and an optional cause. Subclasses supply a numeric kind through getExceptionType,
 * such as 11 for PermissionException.
 */
package com.quanerex.android.scanner.base.internal.exception;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *****************************************************************************
 * The ScannerException is thrown when an operation on scanner provokes an
 * exception to be thrown (ie: using an invalid state)
 *****************************************************************************
 */
public abstract class ScannerException extends RuntimeException {
    private static final long serialVersionUID = 6854921113478478023L;
    /**
     * May be null when no state was known; it is exposed unchanged through getCurrentState.
     */
    @Nullable
    private final String currentState;

    public ScannerException(@NonNull final String message, @Nullable final String currentState) {
        // The two-argument form delegates here with a null cause.
        this(message, currentState, null);
    }

    public ScannerException(
            @NonNull final String message,
            @Nullable final String currentState,
            @Nullable final Throwable cause) {
        super(message, cause);
        this.currentState = currentState;
    }

    @Nullable
    public String getCurrentState() {
        return currentState;
    }

    @Keep
    public abstract int getExceptionType();
}
