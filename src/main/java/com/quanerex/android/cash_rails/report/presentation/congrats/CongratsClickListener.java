/*
 * Click listener for the congratulations screen that sends IdleCongratsEvent to the fragment's
 * view model on any click; the action code given at construction picks a switch branch.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats;

import android.view.View;

public final class CongratsClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 takes the first case, and every other value, negatives included, takes
     * the default.
     */
    public final int action;
    /**
     * Holds a strong reference to the fragment for as long as the listener is registered on a
     * view.
     */
    public final CongratsFragment fragment;

    public CongratsClickListener(CongratsFragment congratsFragment, int i) {
        this.action = i;
        this.fragment = congratsFragment;
    }

    // Every action sends the same event to the view model.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CongratsFragment congratsFragment = this.fragment;
        switch (i) {
            case 0:
                CongratsFragment.Companion companion = CongratsFragment.companion;
                CongratsUiEvent.IdleCongratsEvent idleCongratsEvent = CongratsUiEvent.IdleCongratsEvent.INSTANCE;
                ((CongratsViewModel) congratsFragment.viewModel.getValue()).processUiEvent(idleCongratsEvent);
                return;
            default:
                CongratsFragment.Companion companion3 = CongratsFragment.companion;
                CongratsUiEvent.IdleCongratsEvent idleCongratsEvent2 = CongratsUiEvent.IdleCongratsEvent.INSTANCE;
                ((CongratsViewModel) congratsFragment.viewModel.getValue()).processUiEvent(idleCongratsEvent2);
                return;
        }
    }
}
