/*
 * Error logger for the pickit screen: log hands the message string to D3.d and returns without
 * rethrowing anything.
 */
package com.quanerex.android.request.clean.presentation.pickit;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class PickitErrorLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String message, Throwable error) {
        D3.d(message);
    }
}
