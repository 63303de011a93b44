/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.instore.moneyinqr.di;

public final class MoneyInQrDiHolder {
    public static final MoneyInQrDiHolder INSTANCE = new MoneyInQrDiHolder();

    private MoneyInQrDiHolder() {
        // do nothing
    }
}
