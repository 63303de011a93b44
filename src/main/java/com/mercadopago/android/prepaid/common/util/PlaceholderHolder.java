/*
 * Provides one instance, created when the class loads, through the static instance field.
 */
package com.mercadopago.android.prepaid.common.util;

public final class PlaceholderHolder {

    public static final PlaceholderHolder instance;

    private PlaceholderHolder() {}

    static {
        instance = new PlaceholderHolder();
    }
}
