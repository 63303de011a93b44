/*
 * Holds one shared DiModule in a static field, which stays null until some code assigns it.
 */
package com.quanerex.android.crypto_payment.payments.payment.di;

public final class DiHolder {
    public static DiModule module;

    public static final DiHolder INSTANCE = new DiHolder();

    private DiHolder() {
    }
}
