/*
 * Catches the back press on the cap-check fragment and turns it into a retry UI event that the
 * fragment emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck;

import androidx.activity.OnBackPressedCallback;

public final class CapCheckBackPressedCallback extends OnBackPressedCallback {
    public final DomiCapCheckFragment fragment;

    public CapCheckBackPressedCallback(DomiCapCheckFragment domiCapCheckFragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiCapCheckFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before the event is emitted, so only one back press is handled here. Later
        // presses fall through.
        setEnabled(false);
        DomiCapCheckFragment domiCapCheckFragment = this.fragment;
        domiCapCheckFragment.emitUiEvent(DomiCapCheckUiEvent.RetryUiEvent.INSTANCE);
    }
}
