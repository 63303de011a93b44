package com.quanerex.android.cards.screens.clean.presentation.feedback.body;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

/**
 * ErrorLogger that hands each message to Objects.requireNonNull. The error argument is never read, so null is
 * accepted.
 */
public final class BodyAlertLogger implements ErrorLogger {
    public BodyAlertLogger() {}

    @Override
    public void log(String msg, Throwable error) {
        // Only the message is forwarded; the throwable is ignored.
        Objects.requireNonNull(msg);
    }
}
