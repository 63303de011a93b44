/*
 * Implements the error logger for footers by passing only the message to D3.d; the throwable
 * argument is not used.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class FooterErrorLogger implements ErrorLogger {
    @Override
    public void log(final String message, final Throwable error) {
        D3.d(message);
    }
}
