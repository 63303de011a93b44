/*
 * Provides one instance, created when the class loads and reachable through the static instance
 * field.
 */
package com.mercadopago.android.prepaid.common.util;

public final class CachedHolder {

    public static final CachedHolder instance;

    private CachedHolder() {}

    static {
        instance = new CachedHolder();
    }
}
