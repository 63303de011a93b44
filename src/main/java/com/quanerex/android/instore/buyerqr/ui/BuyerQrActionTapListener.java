/*
 * Does the same forwarding as BuyerQrActionClickListener. On click, the stored action goes to the
 * presenter, which is looked up through the fragment's delegate at that moment and cast to
 * BuyerQrPresenter.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.view.View;

import com.quanerex.android.instore.buyerqr.dtos.Action;

public class BuyerQrActionTapListener implements View.OnClickListener {
    public final Action action;

    public final BuyerQrFragment fragment;

    public BuyerQrActionTapListener(BuyerQrFragment fragment, Action action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        BuyerQrFragment buyerQrFragment = this.fragment;
        ((BuyerQrPresenter) buyerQrFragment.delegate.presenter).onActionClicked(this.action);
    }
}
