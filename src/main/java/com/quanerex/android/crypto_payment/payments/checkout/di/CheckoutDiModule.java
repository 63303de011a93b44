/*
 * A singleton with a private constructor and no other members.
 */
package com.quanerex.android.crypto_payment.payments.checkout.di;

public final class CheckoutDiModule {
    public static final CheckoutDiModule instance = new CheckoutDiModule();

    private CheckoutDiModule() {
    }
}
