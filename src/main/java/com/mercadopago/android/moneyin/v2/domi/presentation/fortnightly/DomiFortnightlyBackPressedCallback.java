/*
 * On a system back press while the fortnightly screen is shown, this callback turns itself off and
 * hands a close UI event to the fortnightly fragment, leaving the actual navigation to that
 * fragment.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly;

import androidx.activity.OnBackPressedCallback;

public final class DomiFortnightlyBackPressedCallback extends OnBackPressedCallback {
    public final DomiFortnightlyFragment fortnightlyFragment;

    public DomiFortnightlyBackPressedCallback(DomiFortnightlyFragment fortnightlyFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // moment it is added.
        super(true);
        this.fortnightlyFragment = fortnightlyFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
        FortnightlyUiEvent.CloseUiEvent instance = FortnightlyUiEvent.CloseUiEvent.instance;
        DomiFortnightlyFragment.Companion companion = DomiFortnightlyFragment.Companion;
        fortnightlyFragment.emitUiEvent(instance);
    }
}
