/*
 * Provides a single shared instance as INSTANCE; outside code cannot construct another through the
 * private constructor.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di;

public final class StartPaymentDiProvider {
    public static final StartPaymentDiProvider INSTANCE = new StartPaymentDiProvider();

    private StartPaymentDiProvider() {
    }
}
