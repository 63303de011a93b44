/*
 * Implements OdrListener for the loading-animation component; completion is ignored and an error
 * report only has its message checked for null.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class LoadingLottieOdrListener implements OdrListener {
    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public final void onError(String message, Throwable error) {
        // A null message makes this throw NullPointerException; any Throwable, including null, is
        // accepted without inspection.
        Objects.requireNonNull(message);
    }

    @Override // com.quanerex.android.cardscomponents.utils.odr.OdrListener
    public final void onComplete() {
    }
}
