/*
 * OdrListener whose error callback forwards only the message string to u4.c; the throwable and
 * completion are ignored.
 */
package com.quanerex.android.cardscomponents.utils;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class LoggingErrorListener implements OdrListener {
    @Override
    public final void onError(String str, Throwable th) {
        u4.c(str);
    }

    @Override
    public final void onComplete() {
    }
}
