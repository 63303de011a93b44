/*
 * One shared instance is reachable through INSTANCE, and the private constructor prevents creating
 * others.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di;

public final class StartPaymentDiHelper {
    public static final StartPaymentDiHelper INSTANCE = new StartPaymentDiHelper();

    private StartPaymentDiHelper() {
    }
}
