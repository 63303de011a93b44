/*
 * Catches the back press on the delete-account fragment and has the fragment emit a
 * ScreenOpenedUiEvent in response.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount;

import androidx.activity.OnBackPressedCallback;

public final class DeleteAccountBackPressedCallback extends OnBackPressedCallback {
    public final DomiDeleteAccountFragment fragment;

    public DeleteAccountBackPressedCallback(DomiDeleteAccountFragment domiDeleteAccountFragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiDeleteAccountFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before the event is emitted, so only the first back press is handled here.
        // Later presses go to the next enabled callback or to the default behavior.
        setEnabled(false);
        DomiDeleteAccountFragment domiDeleteAccountFragment = this.fragment;
        domiDeleteAccountFragment.emitUiEvent(DeleteAccountUiEvent.ScreenOpenedUiEvent.INSTANCE);
    }
}
