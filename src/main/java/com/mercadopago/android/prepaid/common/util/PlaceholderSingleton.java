/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.mercadopago.android.prepaid.common.util;

public final class PlaceholderSingleton {

    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();

    private PlaceholderSingleton() {}
}
