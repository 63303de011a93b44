/*
 * Holds a single eager instance in INSTANCE; no code outside the class can build another.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker;

public final class PaymentTrackerFactory {
    public static final PaymentTrackerFactory INSTANCE = new PaymentTrackerFactory();

    private PaymentTrackerFactory() {}
}
