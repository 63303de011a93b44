/*
 * Exposes one shared instance as INSTANCE; the private constructor keeps other code from creating
 * more.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.di;

public final class InitCheckoutDiProvider {
    public static final InitCheckoutDiProvider INSTANCE = new InitCheckoutDiProvider();

    private InitCheckoutDiProvider() {
    }
}
