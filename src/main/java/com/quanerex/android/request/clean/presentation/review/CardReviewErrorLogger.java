package com.quanerex.android.request.clean.presentation.review;

import java.util.Objects;
import com.quanerex.android.acquisition.commons.odr.ErrorLogger;

public final class CardReviewErrorLogger implements ErrorLogger {
    @Override // com.quanerex.android.acquisition.commons.odr.ErrorLogger
    public final void log(String message, Throwable error) {
        // Only the message is forwarded to Objects.requireNonNull; the Throwable argument is not passed on.
        Objects.requireNonNull(message);
    }
}
