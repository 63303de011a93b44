/*
 * Holds a shared zero default integer, assigned once when the class is first initialized.
 */
package com.mercadopago.android.transfers_dashboard.core.commons;

public final class CommonsConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new CommonsConstants();
    }

    private CommonsConstants() {
        // hide constructor
    }
}
