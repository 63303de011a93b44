/*
 * Registered by ActiveItemsPresenter only on large screens, where fragment.summaryView exists.
 * Each scroll state change posts a SummaryAnimationTask with argument 0 to the summary's content
 * view, so it runs on a later UI pass instead of inside the scroll callback.
 */
package com.quanerex.android.cart.scp.activeitems;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.cart.ui.SummaryAnimationTask;

/**
 * Posts the summary animation whenever the item list scroll state changes
 */
public class ActiveItemsScrollListener extends RecyclerView.OnScrollListener {
    public final ActiveItemsFragment fragment;

    public ActiveItemsScrollListener(ActiveItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        CartSummaryView summaryView = fragment.summaryView;
        summaryView.contentView.post(new SummaryAnimationTask(summaryView, 0));
    }
}
