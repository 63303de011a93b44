/*
 * Implements the error logger for feedback by passing only the message to D3.d; the throwable
 * argument is not used.
 */
package com.quanerex.android.acquisition.commons.ui.feedback;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class FeedbackErrorLogger implements ErrorLogger {
    @Override
    public void log(final String message, final Throwable error) {
        D3.d(message);
    }
}
