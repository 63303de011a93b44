/*
 * Catches the back press on the second-version accounts fragment and turns it into a retry UI
 * event that the fragment emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2;

import androidx.activity.OnBackPressedCallback;

public final class AccountsV2BackPressedCallback extends OnBackPressedCallback {
    public final DomiAccountsV2Fragment fragment;

    public AccountsV2BackPressedCallback(DomiAccountsV2Fragment domiAccountsV2Fragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiAccountsV2Fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled first, so only one back press is handled here. Later presses fall through to
        // other handlers.
        setEnabled(false);
        DomiAccountsV2Fragment domiAccountsV2Fragment = this.fragment;
        domiAccountsV2Fragment.emitUiEvent(DomiAccountsV2UiEvent.RetryUiEvent.INSTANCE);
    }
}
