/*
 * Copies the checkout launch state into the manual amount presenter: keyboardVisible becomes true
 * when the checkout launches and false when it closes. Each callback fetches the presenter from
 * the activity at call time, so the activity must already hold a ManualAmountPresenter when either
 * callback fires.
 */
package com.quanerex.android.instore.amountselection.ui.manual;

import com.quanerex.android.instore.checkout.px.PXLaunchListener;

public class ManualPaymentListener implements PXLaunchListener {
    public final ManualAmountActivity activity;

    public ManualPaymentListener(ManualAmountActivity manualAmountActivity) {
        this.activity = manualAmountActivity;
    }

    @Override // com.quanerex.android.instore.checkout.px.PXLaunchListener
    public final void onClosed() {
        ((ManualAmountPresenter) this.activity.getPresenter()).keyboardVisible = false;
    }

    @Override // com.quanerex.android.instore.checkout.px.PXLaunchListener
    public final void onLaunched() {
        ((ManualAmountPresenter) this.activity.getPresenter()).keyboardVisible = true;
    }
}
