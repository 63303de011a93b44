/*
 * Presenter for the cart summary row that can disable its three controls while the attached view
 * is a CartSummaryViewHolder.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.cart.scp.base.ItemsBasePresenter;
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;

public class CartSummaryPresenter extends ItemsBasePresenter {

    public CartSummaryPresenter(CartNetworkTag cartNetworkTag) {
        super(cartNetworkTag);
    }

    /**
     * Does nothing when no view is attached; otherwise the view is cast to CartSummaryViewHolder,
     * so attaching any other view type fails here.
     */
    public final void disableSummaryControls() {
        if (!isViewAttached()) {
            return;
        }

        CartSummaryView view = ((CartSummaryViewHolder) getView()).summaryView;
        view.primaryControl.setEnabled(false);
        view.secondaryControl.setEnabled(false);
        view.tertiaryControl.setEnabled(false);
    }

}
