/*
 * Implements ErrorLogger with a log method that only checks its message argument.
 */
package com.quanerex.android.request.clean.presentation.pickit;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class PickitErrorLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String message, Throwable error) {
        // A null message throws NullPointerException.
        Objects.requireNonNull(message);
    }
}
