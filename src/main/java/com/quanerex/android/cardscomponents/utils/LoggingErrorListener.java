package com.quanerex.android.cardscomponents.utils;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

/**
 * Only the message reaches Objects.requireNonNull; the throwable is not passed on. Completion is ignored.
 */
public final class LoggingErrorListener implements OdrListener {
    @Override
    public final void onError(String str, Throwable th) {
        Objects.requireNonNull(str);
    }

    @Override
    public final void onComplete() {
    }
}
