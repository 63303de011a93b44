/*
 * RecyclerView holder for the cart summary row: the item view itself must be a CartSummaryView,
 * whose action callbacks are routed through the CartSummaryPresenter created by the base class.
 * Shipping clicks open the address hub and deep-link clicks open the given URL, each only when the
 * presenter still has a view. The two onEvent methods disable the summary controls when quantities
 * or other item actions change.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.content.Context;
import android.view.View;

import com.quanerex.android.cart.scp.base.events.ActiveItemsEvent;
import com.quanerex.android.cart.scp.base.events.ItemActionEvent;
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.quantity.UpdateVariationQuantityEvent;
import com.quanerex.android.cart.scp.utils.UrlIntentLauncher;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uinavigationcp.AddressHUBActivity;

public class CartSummaryViewHolder extends BaseMvpViewHolder implements CartItemMvpView {

    public final Context context;
    public final CartSummaryView summaryView;

    public CartSummaryViewHolder(final View itemView) {
        super(itemView);

        context = itemView.getContext();
        // Casts the item view, so the holder must be built on a CartSummaryView or construction
        // throws ClassCastException.
        summaryView = (CartSummaryView) this.itemView;

        // The callbacks reach the holder through the presenter's view and not through the outer
        // instance, so they do nothing once no view is attached.
        summaryView.setCartSummaryViewListener(new CartSummaryView.ActionsListener() {
            @Override
            public void onShippingActionClick() {
                CartSummaryPresenter presenter = (CartSummaryPresenter) presenterHolder.presenter;
                if (presenter.getView() != null) {
                    ((CartSummaryViewHolder) presenter.getView()).openAddressHub();
                }
            }

            @Override
            public void onDeeplinkClick(String url) {
                CartSummaryPresenter presenter = (CartSummaryPresenter) presenterHolder.presenter;
                if (presenter.isViewAttached()) {
                    UrlIntentLauncher.openUrl(((CartSummaryViewHolder) presenter.getView()).summaryView.getContext(), url);
                }
            }
        });
    }

    @Override
    public final MvpPresenter createPresenter() {
        // Uses the CartServiceManager singleton as the presenter's network tag.
        return new CartSummaryPresenter(CartServiceManager.getInstance());
    }

    @Override
    public final void onBind() {
        // NOTHING
    }

    /**
     * Starts the address hub for a result with request code 1000, passing "context=cart" to build
     * the deep link; the result arrives in whatever component handles that code for the launching
     * context.
     */
    public final void openAddressHub() {
        View view = summaryView;
        if (view.getContext() != null) {
            UrlIntentLauncher.openUrlForResult(view.getContext(), 1000,
                    AddressHUBActivity.getDeeplink(view.getContext(), "context=cart"));
        }
    }

    /**
     * Any variation-quantity update disables the summary controls.
     */
    public void onEvent(UpdateVariationQuantityEvent event) {
        ((CartSummaryPresenter) presenterHolder.presenter).disableSummaryControls();
    }

    /**
     * Item events of type QUANTITY or VARIATION leave the controls enabled, and every other type
     * disables them.
     */
    public void onEvent(ActiveItemsEvent event) {
        if (event.getEventType() != ItemActionEvent.Type.QUANTITY
                && event.getEventType() != ItemActionEvent.Type.VARIATION) {
            ((CartSummaryPresenter) presenterHolder.presenter).disableSummaryControls();
        }
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
