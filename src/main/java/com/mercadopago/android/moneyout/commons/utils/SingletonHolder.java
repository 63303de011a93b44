/*
 * Holds the one shared instance, and the private constructor blocks any other.
 */
package com.mercadopago.android.moneyout.commons.utils;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
