/*
 * Holds a single integer constant, zero, in a class with no outside instances.
 */
package com.mercadopago.android.prepaid.checkout.utils;

public final class ZeroConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new ZeroConstants();
    }

    private ZeroConstants() {
        // Do nothing
    }
}
