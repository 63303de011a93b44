/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero when the class initializes.
 */
package com.mercadopago.android.moneyout.commons;

public final class CommonsConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new CommonsConstants();
    }

    private CommonsConstants() {
    }
}
