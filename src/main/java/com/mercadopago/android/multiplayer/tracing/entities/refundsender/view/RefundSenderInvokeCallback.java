/*
 * Wraps one RefundsSenderActivity as a Kotlin one-argument callback whose behavior is picked by
 * callbackType, fixed at construction; each call returns Unit.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.view;

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener;
import com.mercadopago.android.multiplayer.commons.utils.RunOnce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefundSenderInvokeCallback implements Function1 {
    public final int callbackType;
    public final RefundsSenderActivity activity;

    public RefundSenderInvokeCallback(RefundsSenderActivity refundsSenderActivity, int n) {
        this.callbackType = n;
        this.activity = refundsSenderActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n;
        RefundsSenderActivity refundsSenderActivity = this.activity;
        int n2 = this.callbackType;
        // Type 0 expects a RunOnce and hands it an AccountActionListener bound to the activity
        // with code 20. Every other type expects a Boolean and uses it to enable or disable the
        // binding's action button, so passing the wrong argument type fails with
        // ClassCastException.
        switch (n2) {
            default: {
                boolean bl = (Boolean)object;
                n = RefundsSenderActivity.STABILITY_VERSION;
                refundsSenderActivity.getBinding().actionButton.setEnabled(bl);
                break;
            }
            case 0: {
                RunOnce runOnce = (RunOnce)object;
                n = RefundsSenderActivity.STABILITY_VERSION;
                runOnce.runOnce(new AccountActionListener(refundsSenderActivity, 20));
            }
        }
        return Unit.INSTANCE;
    }
}
