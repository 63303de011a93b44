/*
 * Reacts to icon prefetch results by passing only the error message to u4.c and ignoring the
 * throwable; completion does nothing.
 */
package com.quanerex.android.cardscomponents.flox.events.prefetchicons;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class PrefetchIconsErrorListener implements OdrListener {
    @Override
    public final void onError(String str, Throwable th) {
        u4.c(str);
    }

    @Override
    public final void onComplete() {
    }
}
