/*
 * Meets the ErrorLogger callback for the custom feedback screen by handing each logged message
 * string to D3.d.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class CustomFeedbackErrorLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String str, Throwable th) {
        D3.d(str);
    }
}
