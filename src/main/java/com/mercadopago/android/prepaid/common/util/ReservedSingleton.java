/*
 * Empty singleton with a private constructor; INSTANCE is its single instance.
 */
package com.mercadopago.android.prepaid.common.util;

public final class ReservedSingleton {

    public static final ReservedSingleton INSTANCE = new ReservedSingleton();

    private ReservedSingleton() {}
}
