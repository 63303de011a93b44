package com.quanerex.android.cards.screens.clean.presentation.feedback.body;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

/**
 * OdrListener whose error callback hands the message to Objects.requireNonNull and whose completion callback does
 * nothing.
 */
public final class BodyWarningLogger implements OdrListener {
    public BodyWarningLogger() {}

    @Override
    public void onError(String s, Throwable throwable) {
        // Only the message is forwarded; the throwable is ignored.
        Objects.requireNonNull(s);
    }

    /**
     * Completion needs no handling here.
     */
    @Override
    public void onComplete() {
    }
}
