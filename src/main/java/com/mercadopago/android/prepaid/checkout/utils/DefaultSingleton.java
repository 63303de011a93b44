/*
 * Exposes one shared, stateless instance; the private constructor stops outside callers creating
 * more.
 */
package com.mercadopago.android.prepaid.checkout.utils;

public final class DefaultSingleton {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
        // Do nothing
    }
}
