/*
 * Switches the payment-method list to its expanded layout when its group expands. It records that
 * this user has opened the selector, stops the pulse hint and appends the footer view. It is the
 * counterpart of BuyerQrGroupCollapseListener, which removes that same footer.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.quanerex.android.instore.buyerqr.repository.user.UserRepositoryImpl;

public class BuyerQrGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final BuyerQrFragment fragment;

    public BuyerQrGroupExpandListener(BuyerQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        BuyerQrFragment buyerQrFragment = this.fragment;
        buyerQrFragment.updateExpandedState(true, buyerQrFragment.paymentMethodsContainer);
        BuyerQrFragment.resizeListView(buyerQrFragment, buyerQrFragment.paymentMethodsList);
        BuyerQrPresenter buyerQrPresenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
        // The preference key is the fixed prefix followed directly by the user id. For example,
        // user id 42 gives user_used_payment_method_selector42, so the flag is stored per user.
        StringBuilder sb = new StringBuilder("user_used_payment_method_selector");
        sb.append(buyerQrPresenter.userId);
        ((UserRepositoryImpl) buyerQrPresenter.buyerQrUserStorage).preferences.edit()
                .putBoolean(sb.toString(), true).apply();
        PaymentMethodsAdapter paymentMethodsAdapter = buyerQrFragment.paymentMethodsAdapter;
        ImageView imageView = paymentMethodsAdapter.pulseRippleImage;
        if (imageView != null) {
            // 8 is View.GONE. The pulse image is hidden and its animation cleared, and both pulse
            // flags are turned off so the hint isn't shown again.
            imageView.setVisibility(8);
            paymentMethodsAdapter.pulseRippleImage.clearAnimation();
        }
        paymentMethodsAdapter.pulseEnabled = Boolean.FALSE;
        buyerQrFragment.showPulse = false;
        View view = buyerQrFragment.footerView;
        if (view != null) {
            buyerQrFragment.paymentMethodsList.addFooterView(view);
        }
    }
}
