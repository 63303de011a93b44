/*
 * Added by ActiveItemsFragment.showItems on large screens to the standalone summary view. After
 * each layout of that view it applies the shadow background, clears the summary's margins, and
 * sizes the items list to fit above it. The summary's layout params must be
 * FrameLayout.LayoutParams, or the cast throws.
 */
package com.quanerex.android.cart.scp.activeitems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.cart.layout.DrawableIds;

public class SummaryLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ActiveItemsFragment fragment;

    public SummaryLayoutChangeListener(ActiveItemsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Anchors the summary and gives the item list the remaining height.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {

        fragment.summaryView.setBackgroundResource(DrawableIds.cart_confirmation_block_shadow);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.summaryView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        ViewGroup.LayoutParams params = fragment.itemsRecycler.getLayoutParams();

        // For example, with a root scroll view 1200px tall and a summary 300px tall, the list gets
        // 900px.
        params.height = fragment.rootScrollView.getHeight() - fragment.summaryView.getHeight();
        fragment.itemsRecycler.setLayoutParams(params);
    }
}
