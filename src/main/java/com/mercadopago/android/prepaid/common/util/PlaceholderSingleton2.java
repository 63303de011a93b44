/*
 * Stateless eager singleton, reached only through INSTANCE.
 */
package com.mercadopago.android.prepaid.common.util;

public final class PlaceholderSingleton2 {

    public static final PlaceholderSingleton2 INSTANCE = new PlaceholderSingleton2();

    private PlaceholderSingleton2() {
    }
}
