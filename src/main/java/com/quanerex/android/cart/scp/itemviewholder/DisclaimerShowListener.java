/*
 * Click listener that shows the disclaimer popup as a drop-down below the disclaimer text of the
 * holder attached to the presenter.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import com.quanerex.android.cart.layout.CartViewIds;

public class DisclaimerShowListener implements View.OnClickListener {

    public final DisclaimerViewHolder holder;

    public DisclaimerShowListener(DisclaimerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final DisclaimerPresenter presenter = (DisclaimerPresenter) holder.presenterHolder.presenter;
        // Works only while the presenter has a view; the holder shown is the presenter's view, not
        // necessarily the one passed to this listener.
        if (presenter.isViewAttached()) {
            final DisclaimerViewHolder viewHolder = (DisclaimerViewHolder) presenter.getView();
            if (viewHolder.disclaimerPopup != null && viewHolder.itemView != null) {
                // Zero offsets place the popup directly under the cart_disclaimer_text view; if
                // that id is not in the item view, the anchor passed is null.
                viewHolder.disclaimerPopup.showAsDropDown(viewHolder.itemView.findViewById(CartViewIds.cart_disclaimer_text), 0, 0);
            }
        }
    }
}
