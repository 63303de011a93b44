/*
 * Holds a shared int default of zero; the class cannot be instantiated.
 */
package com.quanerex.android.mercadopago_login.login.utils;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;

    private Defaults() {
    }
}
