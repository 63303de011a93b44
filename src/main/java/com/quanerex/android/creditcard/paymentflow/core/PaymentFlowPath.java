/*
 * Exposes one ApiUrl for the payment-flow endpoint, created in the static initializer.
 */
package com.quanerex.android.creditcard.paymentflow.core;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class PaymentFlowPath {

    public static final PaymentFlowPath INSTANCE = new PaymentFlowPath();

    public static final ApiUrl path;

    private PaymentFlowPath() {
    }

    static {
        // INSTANCE is created before this block runs, so the private constructor must not read
        // path.
        path = ApiUrl.Companion.fromPath("/credit-card/mobile/payment-flow");
    }
}
