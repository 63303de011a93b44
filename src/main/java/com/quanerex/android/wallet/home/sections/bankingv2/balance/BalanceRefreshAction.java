/*
 * A Kotlin no-argument callback that makes the balance row refresh its hide button's accessibility
 * state, then returns Unit.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalanceRefreshAction implements Function0 {
    public final BalanceRowView fragment;
    public final int index;

    public BalanceRefreshAction(final BalanceRowView balanceRowView, final int index) {
        this.index = index;
        fragment = balanceRowView;
    }

    @Override
    public final Object invoke() {
        // Every index takes the single default branch.
        switch (index) {
        default:
            fragment.updateHideButtonAccessibility();
            return Unit.INSTANCE;
        }
    }
}
