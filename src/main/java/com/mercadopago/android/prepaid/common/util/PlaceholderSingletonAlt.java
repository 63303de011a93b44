/*
 * Stateless eager singleton; the private constructor leaves INSTANCE as its access point.
 */
package com.mercadopago.android.prepaid.common.util;

public final class PlaceholderSingletonAlt {

    public static final PlaceholderSingletonAlt INSTANCE = new PlaceholderSingletonAlt();

    private PlaceholderSingletonAlt() {
    }
}
