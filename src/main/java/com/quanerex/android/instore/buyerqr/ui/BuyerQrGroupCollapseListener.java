/*
 * Undoes the expanded layout of the payment-method list when its group collapses. It removes the
 * footer that the expand listener added, marks the container as collapsed and restores the list's
 * stored collapsed height. The group index is ignored.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.view.View;
import android.widget.ExpandableListView;

public class BuyerQrGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final BuyerQrFragment fragment;

    public BuyerQrGroupCollapseListener(BuyerQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGroupCollapse(int i) {
        BuyerQrFragment buyerQrFragment = this.fragment;
        View view = buyerQrFragment.footerView;
        if (view != null) {
            buyerQrFragment.paymentMethodsList.removeFooterView(view);
        }
        buyerQrFragment.updateExpandedState(false, buyerQrFragment.paymentMethodsContainer);
        buyerQrFragment.paymentMethodsList.getLayoutParams().height = buyerQrFragment.collapsedListHeight;
    }
}
