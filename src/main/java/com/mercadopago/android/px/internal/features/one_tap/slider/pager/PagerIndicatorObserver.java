/*
 * Observer for RecyclerView adapter changes that, on each change, runs the indicator's stored
 * runnable and then asks the indicator to redraw.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable;

public final class PagerIndicatorObserver extends RecyclerView.AdapterDataObserver {

    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorObserver(final ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        final BalanceSwitchRunnable runnable = indicator.balanceSwitchRunnable;
        // If the indicator holds no runnable, nothing runs and no redraw is requested.
        if (runnable != null) {
            runnable.run();
            indicator.invalidate();
        }
    }
}
