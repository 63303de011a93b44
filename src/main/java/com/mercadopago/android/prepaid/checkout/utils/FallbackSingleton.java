/*
 * Exposes one shared, stateless instance; the private constructor stops outside callers creating
 * more.
 */
package com.mercadopago.android.prepaid.checkout.utils;

public final class FallbackSingleton {

    public static final FallbackSingleton INSTANCE = new FallbackSingleton();

    private FallbackSingleton() {
        // Do nothing
    }
}
