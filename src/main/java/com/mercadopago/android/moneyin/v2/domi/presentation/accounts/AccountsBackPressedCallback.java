/*
 * Catches the back press on the accounts fragment and turns it into a retry UI event that the
 * fragment emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts;

import androidx.activity.OnBackPressedCallback;

public final class AccountsBackPressedCallback extends OnBackPressedCallback {
    public final DomiAccountsFragment fragment;

    public AccountsBackPressedCallback(DomiAccountsFragment domiAccountsFragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiAccountsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before the event is emitted, so it handles only one back press. Later presses
        // go to the next enabled callback or to the default behavior.
        setEnabled(false);
        DomiAccountsFragment domiAccountsFragment = this.fragment;
        domiAccountsFragment.emitUiEvent(UiEvent.RetryUiEvent.INSTANCE);
    }
}
