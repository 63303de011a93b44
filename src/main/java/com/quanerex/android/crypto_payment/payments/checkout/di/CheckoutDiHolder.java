/*
 * Process-wide holder for CheckoutDependencies. The field stays null until some caller assigns it.
 */
package com.quanerex.android.crypto_payment.payments.checkout.di;

public final class CheckoutDiHolder {
    public static final CheckoutDiHolder instance = new CheckoutDiHolder();
    public static CheckoutDependencies dependencies;

    private CheckoutDiHolder() {
    }
}
