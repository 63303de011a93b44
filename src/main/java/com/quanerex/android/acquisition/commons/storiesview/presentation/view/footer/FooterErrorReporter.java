package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class FooterErrorReporter implements ErrorLogger {
    @Override
    public void log(final String message, final Throwable error) {
        // Only the message is passed on to Objects.requireNonNull; the throwable goes nowhere.
        Objects.requireNonNull(message);
    }
}
