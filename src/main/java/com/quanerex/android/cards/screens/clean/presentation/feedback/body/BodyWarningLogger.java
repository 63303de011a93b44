/*
 * Listener that routes error messages to u4.c and does nothing at all on completion.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class BodyWarningLogger implements OdrListener {
    public BodyWarningLogger() {}

    @Override
    public void onError(String s, Throwable throwable) {
        // Only the message is forwarded; the throwable is ignored.
        u4.c(s);
    }

    /**
     * Empty body, so a completion call leaves no trace anywhere.
     */
    @Override
    public void onComplete() {
    }
}
