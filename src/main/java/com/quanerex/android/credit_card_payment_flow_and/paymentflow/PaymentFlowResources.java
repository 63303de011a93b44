/*
 * Holds one public static integer id in a class whose private constructor blocks instantiation.
 */
package com.quanerex.android.credit_card_payment_flow_and.paymentflow;

public final class PaymentFlowResources {

    private PaymentFlowResources() {
    }

    public static int credits_floxactions_activity_error_view = 2131625487;
}
