/*
 * Presenter for the saved-for-later list: it reuses CartItemsPresenter's loading under the cart
 * type saved_for_later and, once a cart arrives, pushes only the saved-items section into the
 * attached ItemsBaseFragment.
 */
package com.quanerex.android.cart.scp.saveditems;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.Disclaimer;
import com.quanerex.android.cart.manager.model.ItemSection;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.scp.base.CartItemsPresenter;
import com.quanerex.android.cart.scp.base.ItemsBaseFragment;
import com.quanerex.android.cart.scp.base.ItemsView;

public class SavedItemsPresenter extends CartItemsPresenter {

    public SavedItemsPresenter(final CartNetworkTag cartNetworking, final String flowInfo) {
        super(cartNetworking, flowInfo);
    }

    @Override
    public final String getCartType() {
        return "saved_for_later";
    }

    @Override
    public final void onCartRetrieved(final Cart cart) {
        // The superclass handles the cart first; nothing below touches the view unless it is still
        // attached.
        super.onCartRetrieved(cart);
        if (!isViewAttached()) {
            return;
        }
        final ItemSection savedItems = cart.getSavedItems();

        if (savedItems == null) {
            return;
        }

        final Disclaimer disclaimer = savedItems.getDisclaimer();
        if (isViewAttached()) {
            // A missing disclaimer ends the loading state through hideProgress, which in the
            // fragment also clears any previous disclaimer; otherwise the new disclaimer is set.
            if (disclaimer == null) {
                ((ItemsView) getView()).hideProgress();
            } else {
                ((ItemsBaseFragment) getView()).setDisclaimer(disclaimer);
            }
        }
        // When updateItems returns true, the list smoothly scrolls back to its first row.
        if (((ItemsBaseFragment) getView()).updateItems(savedItems.getAllItems(), savedItems.isShowDecimal())) {
            ((ItemsBaseFragment) getView()).recyclerView.smoothScrollToPosition(0);
        }
    }
}
