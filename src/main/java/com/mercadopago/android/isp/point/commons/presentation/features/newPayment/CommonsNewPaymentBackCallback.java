/*
 * Back-press callback that is enabled from construction through super(true). It forwards every
 * back press to the activity's handleBackPressed, so the activity alone decides what back does.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.newPayment;

import androidx.activity.OnBackPressedCallback;

public final class CommonsNewPaymentBackCallback extends OnBackPressedCallback {

    public final CommonsNewPaymentActivity activity;

    public CommonsNewPaymentBackCallback(CommonsNewPaymentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.handleBackPressed();
    }
}
