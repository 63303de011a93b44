/*
 * Handles clicks on a CartSummaryView in one of two ways, chosen by mode. Mode 0 shows the tooltip
 * anchored at the clicked view. Any other value resets collapsed, makes the arrow unclickable, and
 * posts a SummaryAnimationTask in mode 1 to the collapsable container's queue.
 */
package com.quanerex.android.cart.scp.cart.ui;

import android.view.View;

public final class SummaryClickListener implements View.OnClickListener {
    public final CartSummaryView summaryView;

    public SummaryClickListener(CartSummaryView cartSummaryView, int i) {
        this.mode = i;
        this.summaryView = cartSummaryView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.summaryView.tooltip.show(view);
                return;
            default:
                CartSummaryView cartSummaryView = this.summaryView;
                cartSummaryView.collapsed = false;
                cartSummaryView.collapsableArrow.setClickable(false);
                cartSummaryView.collapsableContainer.post(new SummaryAnimationTask(cartSummaryView, 1));
                return;
        }
    }

    public final int mode;
}
