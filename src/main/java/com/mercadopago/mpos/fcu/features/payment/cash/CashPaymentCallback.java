/*
 * Kotlin Function0 callback bound to one CashPaymentServiceActivity. The action id fixed at
 * construction decides whether invoking it finishes the activity or asks the presenter to cancel
 * the scan.
 */
package com.mercadopago.mpos.fcu.features.payment.cash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashPaymentCallback implements Function0 {
    // 0: close the screen; otherwise: hand over to the presenter
    public final int actionId;
    public final CashPaymentServiceActivity activity;

    public CashPaymentCallback(CashPaymentServiceActivity cashPaymentServiceActivity, int actionId) {
        this.actionId = actionId;
        this.activity = cashPaymentServiceActivity;
    }

    @Override
    public final Object invoke() {
        CashPaymentServiceActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int i = CashPaymentServiceActivity.DEFAULT_CODE;
                activity.finish();
                // Function0 must return a value, so both branches return Unit.INSTANCE as the
                // no-result marker.
                return Unit.INSTANCE;
            }
            default: {
                // Any id other than 0 reaches this branch.
                int i = CashPaymentServiceActivity.DEFAULT_CODE;
                activity.getPresenter().cancelScan();
                return Unit.INSTANCE;
            }
        }
    }
}
