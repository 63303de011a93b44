/*
 * Turns a click on the quantity control into an Action with id "quantity" and passes it to the
 * item's view holder; the holder is held weakly, so a click after it is collected does nothing.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import com.quanerex.android.cart.manager.model.Action;

import java.lang.ref.WeakReference;

public class QuantityClickListener implements View.OnClickListener {
    public final WeakReference<CartItemViewHolder> viewReference;

    /**
     * The views argument is not stored.
     */
    public QuantityClickListener(CartItemViewHolderViews cartItemViewHolderViews, CartItemViewHolder cartItemViewHolder) {
        this.viewReference = new WeakReference<>(cartItemViewHolder);
    }

    @Override
    public final void onClick(View view) {
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) this.viewReference.get();
        if (cartItemViewHolder != null) {
            Action action = new Action();
            action.setId("quantity");
            cartItemViewHolder.handleAction(action);
        }
    }
}
