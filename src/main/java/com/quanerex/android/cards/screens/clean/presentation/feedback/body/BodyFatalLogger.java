package com.quanerex.android.cards.screens.clean.presentation.feedback.body;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

/**
 * ErrorLogger that hands each message to D3.d. The error argument is never read, so null is
 * accepted.
 */
public final class BodyFatalLogger implements ErrorLogger {
    public BodyFatalLogger() {}

    @Override
    public void log(String msg, Throwable error) {
        // Only the message is forwarded; the throwable is ignored.
        D3.d(msg);
    }
}
