/*
 * Forwards the bound action to the fragment's presenter on click. The presenter is read from the
 * fragment's delegate at click time, not at construction, and must be a BuyerQrPresenter or the
 * cast fails.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.view.View;

import com.quanerex.android.instore.buyerqr.dtos.Action;

public class BuyerQrActionClickListener implements View.OnClickListener {
    public final Action action;

    public final BuyerQrFragment fragment;

    public BuyerQrActionClickListener(BuyerQrFragment fragment, Action action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        BuyerQrFragment buyerQrFragment = this.fragment;
        ((BuyerQrPresenter) buyerQrFragment.delegate.presenter).onActionClicked(this.action);
    }
}
