/*
 * Turns each back press on the add-account fragment into a back-pressed UI event that the fragment
 * emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount;

import androidx.activity.OnBackPressedCallback;

public final class AddAccountBackPressedCallback extends OnBackPressedCallback {
    public final DomiAddAccountFragment fragment;

    public AddAccountBackPressedCallback(DomiAddAccountFragment domiAddAccountFragment) {
        super(true);
        this.fragment = domiAddAccountFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Set enabled rather than disabled, so every later back press is also handled here and
        // emits the event again.
        setEnabled(true);
        this.fragment.emitUiEvent(AddAccountUiEvent.BackPressedUiEvent.INSTANCE);
    }
}
