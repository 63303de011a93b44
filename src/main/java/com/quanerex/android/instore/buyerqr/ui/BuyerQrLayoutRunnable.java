/*
 * When run, resizes the fragment's payment-method list through BuyerQrFragment.resizeListView. The
 * list is read from the fragment at that moment.
 */
package com.quanerex.android.instore.buyerqr.ui;

public class BuyerQrLayoutRunnable implements Runnable {
    public final BuyerQrFragment fragment;

    public BuyerQrLayoutRunnable(BuyerQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BuyerQrFragment buyerQrFragment = this.fragment;
        BuyerQrFragment.resizeListView(buyerQrFragment, buyerQrFragment.paymentMethodsList);
    }
}
