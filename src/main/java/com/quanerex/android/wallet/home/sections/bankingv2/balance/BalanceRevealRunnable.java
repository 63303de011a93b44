/*
 * Shows the balance amount on the row. It marks the amount as visible, hides the loading skeleton,
 * and shows the amount layout, the title and the decimals.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance;

import android.view.View;

import com.quanerex.android.wallet.home.sections.databinding.BalanceHeaderBinding;

public final class BalanceRevealRunnable implements Runnable {
    public final BalanceRowView fragment;
    public final int index;

    public BalanceRevealRunnable(final BalanceRowView balanceRowView, final int index) {
        this.index = index;
        fragment = balanceRowView;
    }

    @Override
    public final void run() {
        // Only a default case exists, so any index runs the same reveal.
        switch (index) {
        default:
            fragment.amountVisible = true;
            final BalanceHeaderBinding balanceHeaderBinding = fragment.binding;
            balanceHeaderBinding.balanceAmountSkeleton.setVisibility(View.GONE);
            balanceHeaderBinding.amountLayout.setVisibility(View.VISIBLE);
            balanceHeaderBinding.amountTitle.setVisibility(View.VISIBLE);
            balanceHeaderBinding.amountTitleDecimals.setVisibility(View.VISIBLE);
        }
    }
}
