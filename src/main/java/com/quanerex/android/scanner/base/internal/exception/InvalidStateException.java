package com.quanerex.android.scanner.base.internal.exception;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 *****************************************************************************
 * The InvalidStateException is thrown when the scanner is used while it is
 * on an invalid state.
 *****************************************************************************
 */
@Keep
public final class InvalidStateException extends ScannerException {

    private static final long serialVersionUID = 8424657037908150306L;

    /**
     * currentState is kept for getCurrentState and may be null.
     */
    public InvalidStateException(@Nullable final String currentState) {
        super("scanner is on invalid state, please visit our wiki", currentState);
    }

    @Override
    public int getExceptionType() {
        // Fixed type code 12; PermissionException uses 11, so each subclass keeps its own code.
        return 12;
    }
}
