/*
 * Holds one shared integer constant, zero, in a class only it can instantiate, which it does once.
 */
package com.mercadopago.android.digital_accounts_components.commons;

/**
 * CommonsConstants class.
 *
 * Holds shared constants.
 */
public final class CommonsConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new CommonsConstants();
    }

    private CommonsConstants() {
    }
}
