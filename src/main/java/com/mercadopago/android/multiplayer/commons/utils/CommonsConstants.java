/*
 * Holds one int constant, DEFAULT, set to 0; no outside instances.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class CommonsConstants {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new CommonsConstants();
    }

    private CommonsConstants() {
    }
}
