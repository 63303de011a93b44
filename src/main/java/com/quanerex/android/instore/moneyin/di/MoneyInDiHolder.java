/*
 * Singleton with a private no-op constructor; INSTANCE is the sole instance.
 */
package com.quanerex.android.instore.moneyin.di;

public final class MoneyInDiHolder {
    public static final MoneyInDiHolder INSTANCE = new MoneyInDiHolder();

    private MoneyInDiHolder() {
        // do nothing
    }

}
