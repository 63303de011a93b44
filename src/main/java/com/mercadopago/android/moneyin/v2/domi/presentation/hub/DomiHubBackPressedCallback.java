/*
 * Turns a system back press on the hub screen into a pause UI event sent to the hub fragment,
 * disabling itself so that the press is handled only once.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub;

import androidx.activity.OnBackPressedCallback;

public final class DomiHubBackPressedCallback extends OnBackPressedCallback {
    public final DomiHubFragment hubFragment;

    public DomiHubBackPressedCallback(DomiHubFragment hubFragment) {
        super(true);
        this.hubFragment = hubFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Nothing in this class re-enables the callback; that is left to code holding a reference
        // to it.
        setEnabled(false);
        HubUiEvent.OnPauseUiEvent instance = HubUiEvent.OnPauseUiEvent.INSTANCE;
        DomiHubFragment.Companion companion = DomiHubFragment.Companion;
        hubFragment.emitUiEvent(instance);
    }
}
