/*
 * Stateless singleton whose private constructor keeps INSTANCE the only object created.
 */
package com.quanerex.android.instore.moneyinqr.ui;

public final class MoneyInQrUiHolder {

    public static final MoneyInQrUiHolder INSTANCE = new MoneyInQrUiHolder();

    private MoneyInQrUiHolder() {
        // do nothing
    }

}
