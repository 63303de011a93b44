/*
 * Another ErrorLogger for the card review package; it forwards the message string to D3.d just as
 * CardReviewErrorLogger does.
 */
package com.quanerex.android.request.clean.presentation.review;

import com.google.android.gms.internal.mlkit_vision_common.D3;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class CardReviewThrowableLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String message, Throwable error) {
        D3.d(message);
    }
}
