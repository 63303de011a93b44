/*
 * A singleton with a private constructor and no other members.
 */
package com.quanerex.android.crypto_payment.payments.congrats.di;

public final class CongratsDiModule {
    public static final CongratsDiModule instance = new CongratsDiModule();

    private CongratsDiModule() {
    }
}
