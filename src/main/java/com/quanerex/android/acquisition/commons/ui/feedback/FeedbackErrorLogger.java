package com.quanerex.android.acquisition.commons.ui.feedback;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class FeedbackErrorLogger implements ErrorLogger {
    @Override
    public void log(final String message, final Throwable error) {
        // Only the message reaches Objects.requireNonNull; the throwable goes nowhere.
        Objects.requireNonNull(message);
    }
}
