/*
 * Deletes one cart item when clicked. After the base handling, if the presenter's view is
 * attached, it queues a delete request for itemId on the presenter's CartNetworking service. The
 * request carries a parameter built from the networking context, and DeleteItemCallback receives
 * the result. The holder's action panel is hidden at once, without waiting for the response.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import com.quanerex.android.cart.manager.networking.CartNetworking;
import com.quanerex.android.cart.manager.networking.delegate.DeleteItemCallback;
import com.quanerex.android.cart.manager.utils.RequestUtils;
import com.quanerex.android.cart.scp.base.UrlClickListener;

public class CartItemDeleteAction extends UrlClickListener {
    public final ItemPresenter2 presenter;
    public final String itemId;

    /**
     * The views argument is not kept; only the presenter and itemId are used when clicked.
     */
    public CartItemDeleteAction(CartItemViewHolderViews cartItemViewHolder, String offerId, String cartId, String type, ItemPresenter2 presenter, String itemId) {
        super(offerId, cartId, type);
        this.presenter = presenter;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (this.presenter.isViewAttached()) {
            CartNetworking networking = (CartNetworking) this.presenter.cartNetworking;
            String requestParam = RequestUtils.getRequestParam(networking.context);
            networking.cartService.deleteItem(this.itemId, requestParam).enqueue(new DeleteItemCallback(networking));
            ((CartItemViewHolder) this.presenter.getView()).hideActionPanel(true);
        }
    }
}
