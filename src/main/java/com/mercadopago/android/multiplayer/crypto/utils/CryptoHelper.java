/*
 * Eager singleton: the private constructor and static initializer give exactly one instance.
 */
package com.mercadopago.android.multiplayer.crypto.utils;

public final class CryptoHelper {

    public static final CryptoHelper instance;

    private CryptoHelper() {
    }

    static {
        instance = new CryptoHelper();
    }
}
