/*
 * Implements OdrListener with callbacks that keep no state: onError only validates its message,
 * and onComplete does nothing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.flox;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class EncryptBoxErrorLogger implements OdrListener {

    @Override
    public final void onError(String errorMessage, Throwable throwable) {
        // Throws NullPointerException when errorMessage is null, while throwable is ignored and
        // may be null.
        Objects.requireNonNull(errorMessage);
    }

    @Override
    public final void onComplete() {
    }
}
