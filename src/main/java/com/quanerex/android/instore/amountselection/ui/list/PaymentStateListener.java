/*
 * Launch listener that mirrors the payment screen's state into the list presenter: onLaunched sets
 * its keyboardVisible flag and onClosed clears it. The activity's presenter must be an
 * AmountListPresenter, or the casts throw ClassCastException.
 */
package com.quanerex.android.instore.amountselection.ui.list;

import com.quanerex.android.instore.checkout.px.PXLaunchListener;

public class PaymentStateListener implements PXLaunchListener {
    public final AmountListActivity activity;

    public PaymentStateListener(AmountListActivity amountListActivity) {
        this.activity = amountListActivity;
    }

    @Override // com.quanerex.android.instore.checkout.px.PXLaunchListener
    public final void onLaunched() {
        int defaultPosition = AmountListActivity.DEFAULT_POSITION;
        ((AmountListPresenter) this.activity.getPresenter()).keyboardVisible = true;
    }

    @Override // com.quanerex.android.instore.checkout.px.PXLaunchListener
    public final void onClosed() {
        int defaultPosition = AmountListActivity.DEFAULT_POSITION;
        ((AmountListPresenter) this.activity.getPresenter()).keyboardVisible = false;
    }
}
