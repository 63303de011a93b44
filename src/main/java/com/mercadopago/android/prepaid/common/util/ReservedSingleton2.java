/*
 * Holds no state, and the private constructor leaves INSTANCE as the only object.
 */
package com.mercadopago.android.prepaid.common.util;

public final class ReservedSingleton2 {

    public static final ReservedSingleton2 INSTANCE = new ReservedSingleton2();

    private ReservedSingleton2() {}
}
