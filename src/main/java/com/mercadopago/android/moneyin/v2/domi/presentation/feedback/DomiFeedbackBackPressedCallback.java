/*
 * Turns a back press on the feedback screen into a close UI event emitted through the feedback
 * fragment.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback;

import androidx.activity.OnBackPressedCallback;

public final class DomiFeedbackBackPressedCallback extends OnBackPressedCallback {
    public final DomiFeedbackFragment feedbackFragment;

    public DomiFeedbackBackPressedCallback(DomiFeedbackFragment feedbackFragment) {
        // Passing true makes the callback enabled on creation, so it catches back presses as soon
        // as it is added to a dispatcher.
        super(true);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Switching off before emitting means any further press bypasses this callback.
        setEnabled(false);
        FeedbackUiEvent.CloseUiEvent instance = FeedbackUiEvent.CloseUiEvent.instance;
        DomiFeedbackFragment.Companion companion = DomiFeedbackFragment.Companion;
        feedbackFragment.emitUiEvent(instance);
    }
}
