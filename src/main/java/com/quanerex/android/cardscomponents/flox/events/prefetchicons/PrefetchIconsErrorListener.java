/*
 * Listener for icon prefetch outcomes that keeps no state and passes nothing on to other code.
 */
package com.quanerex.android.cardscomponents.flox.events.prefetchicons;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

/**
 * Only the message reaches Objects.requireNonNull; completion needs no action.
 */
public final class PrefetchIconsErrorListener implements OdrListener {
    @Override
    public final void onError(String str, Throwable th) {
        // A null message throws NullPointerException; any other message returns without effect.
        Objects.requireNonNull(str);
    }

    @Override
    public final void onComplete() {
    }
}
