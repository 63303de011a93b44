/*
 * Relays summary-view clicks to the fragment through its presenter. Both actions run only while
 * the presenter has a view attached, so taps after detach are dropped. A shipping click opens the
 * address hub through the fragment, and any other deeplink is opened for result with request code
 * 8877 on the attached view's context.
 */
package com.quanerex.android.cart.scp.activeitems;

import com.quanerex.android.cart.scp.cart.ui.CartSummaryView;
import com.quanerex.android.cart.scp.utils.UrlIntentLauncher;

public class SummaryActionsListener implements CartSummaryView.ActionsListener {

    public final ActiveItemsFragment fragment;

    public SummaryActionsListener(ActiveItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShippingActionClick() {
        ActiveItemsPresenter presenter = fragment.getPresenter();
        if (presenter.isViewAttached()) {
            ((ActiveItemsFragment) presenter.getView()).openAddressHub();
        }
    }

    @Override
    public final void onDeeplinkClick(String deeplink) {
        ActiveItemsPresenter presenter = fragment.getPresenter();
        if (presenter.isViewAttached()) {
            UrlIntentLauncher.openUrlForResult(((ActiveItemsFragment) presenter.getView()).getContext(), 8877, deeplink);
        }
    }
}
