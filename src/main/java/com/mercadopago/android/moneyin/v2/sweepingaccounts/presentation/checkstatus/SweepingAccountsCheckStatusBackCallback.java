/*
 * Intercepts system back on the check-status fragment and emits a BackUiEvent on each press.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus;

import androidx.activity.OnBackPressedCallback;

public final class SweepingAccountsCheckStatusBackCallback extends OnBackPressedCallback {
    public final SweepingAccountsCheckStatusFragment fragment;

    public SweepingAccountsCheckStatusBackCallback(SweepingAccountsCheckStatusFragment sweepingAccountsCheckStatusFragment) {
        super(true);
        this.fragment = sweepingAccountsCheckStatusFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Unlike the calculator callbacks, this keeps itself enabled, so every back press reaches
        // this handler and emits BackUiEvent again.
        setEnabled(true);
        CheckStatusUiEvent.BackUiEvent backUiEvent = CheckStatusUiEvent.BackUiEvent.INSTANCE;
        SweepingAccountsCheckStatusFragment.SweepingAccountsCheckStatusFragmentCompanion sweepingAccountsCheckStatusFragmentCompanion = SweepingAccountsCheckStatusFragment.Companion;
        this.fragment.emitUiEvent(backUiEvent);
    }
}
