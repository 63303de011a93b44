/*
 * Holds one eagerly built shared instance in INSTANCE; the private constructor stops other
 * instances.
 */
package com.quanerex.android.nfcpayments.core.newpayment;

/**
 * NewPaymentFlow
 */
public final class NewPaymentFlow {

    public static final NewPaymentFlow INSTANCE = new NewPaymentFlow();

    private NewPaymentFlow() {}
}
