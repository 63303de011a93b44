/*
 * Holds the default offline method index; the private constructor blocks outside instances, and
 * the static block creates one when the class loads.
 */
package com.mercadopago.android.px.internal.features.one_tap.offline_methods;

public final class OfflineMethodsConstants {
    public static final int DEFAULT_INDEX = 0;

    static {
        new OfflineMethodsConstants();
    }

    private OfflineMethodsConstants() {
    }
}
