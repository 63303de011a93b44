/*
 * Provides one instance, created when the class loads, through its static instance field.
 */
package com.mercadopago.android.prepaid.common.util;

public final class SharedHolder {

    public static final SharedHolder instance;

    private SharedHolder() {}

    static {
        instance = new SharedHolder();
    }
}
