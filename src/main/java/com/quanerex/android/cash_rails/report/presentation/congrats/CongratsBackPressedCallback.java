/*
 * Handles a system back press on the congratulations screen by disabling itself and sending
 * IdleCongratsEvent to the fragment's view model; super(true) makes it start enabled.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats;

import androidx.activity.OnBackPressedCallback;

public final class CongratsBackPressedCallback extends OnBackPressedCallback {
    public final CongratsFragment fragment;

    public CongratsBackPressedCallback(CongratsFragment congratsFragment) {
        super(true);
        this.fragment = congratsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Disabling comes first so this callback handles at most one back press; later presses go
        // to other handlers.
        setEnabled(false);
        CongratsUiEvent.IdleCongratsEvent idleCongratsEvent = CongratsUiEvent.IdleCongratsEvent.INSTANCE;
        CongratsFragment.Companion companion = CongratsFragment.companion;
        ((CongratsViewModel) this.fragment.viewModel.getValue()).processUiEvent(idleCongratsEvent);
    }
}
