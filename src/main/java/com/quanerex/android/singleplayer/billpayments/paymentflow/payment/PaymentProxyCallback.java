/*
 * Acts as a Kotlin one-argument function whose behavior is fixed by the branch number given at
 * construction, so one class handles both outcomes of an asynchronous step in
 * PaymentProxyActivity. It reads the activity's loadingContainer field directly, which may be
 * null, and always returns Unit.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment;

import android.view.View;

import com.mercadopago.android.px.core.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentProxyCallback implements Function1 {

    public final int branch;
    public final PaymentProxyActivity activity;

    public PaymentProxyCallback(final PaymentProxyActivity activity, final int n) {
        this.branch = n;
        this.activity = activity;
    }

    // Branch 0 hides the loading view and starts the checkout; any other branch hides it and finishes with an error result.
    @Override
    public Object invoke(final Object value) {
        switch (this.branch) {
        case 0: {
            // On branch 0 the argument must be a d, and any other type throws ClassCastException
            // here.
            d checkout = (d) value;
            final PaymentProxyActivity paymentProxyActivity = this.activity;
            final View loadingContainer = paymentProxyActivity.loadingContainer;
            if (loadingContainer != null) {
                // 8 is View.GONE, so the loading view is taken out of the layout and not just made
                // invisible.
                loadingContainer.setVisibility(8);
            }
            checkout.b(123, paymentProxyActivity);
            return Unit.INSTANCE;
        }
        default: {
            final PaymentProxyActivity paymentProxyActivity2 = this.activity;
            final View loadingContainer2 = paymentProxyActivity2.loadingContainer;
            if (loadingContainer2 != null) {
                loadingContainer2.setVisibility(8);
            }
            // Setting the result before finish makes 9999 the result code delivered to whatever
            // started this activity for a result.
            paymentProxyActivity2.setResult(9999);
            paymentProxyActivity2.finish();
            return Unit.INSTANCE;
        }
        }
    }
}
