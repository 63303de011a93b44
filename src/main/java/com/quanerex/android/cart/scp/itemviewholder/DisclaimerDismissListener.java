/*
 * Click listener that closes the disclaimer popup of the view holder attached to the holder's
 * presenter.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

public class DisclaimerDismissListener implements View.OnClickListener {

    public final DisclaimerViewHolder holder;

    public DisclaimerDismissListener(DisclaimerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder to act on comes from presenter.getView, so nothing happens once the presenter
        // has no attached view.
        final DisclaimerPresenter presenter = (DisclaimerPresenter) holder.presenterHolder.presenter;
        if (presenter.isViewAttached()) {
            final DisclaimerViewHolder viewHolder = (DisclaimerViewHolder) presenter.getView();
            // The popup is dismissed only when one has been assigned and is showing, so repeated
            // clicks are harmless.
            if (viewHolder.disclaimerPopup != null && viewHolder.disclaimerPopup.isShowing()) {
                viewHolder.disclaimerPopup.dismiss();
            }
        }
    }
}
