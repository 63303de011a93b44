/*
 * Provides an error logger that records nothing.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class CustomFeedbackErrorLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String str, Throwable th) {
        // A null message throws NullPointerException; the throwable is never checked, and neither
        // argument is stored.
        Objects.requireNonNull(str);
    }
}
