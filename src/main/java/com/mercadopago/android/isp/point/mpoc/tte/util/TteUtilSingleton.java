/*
 * Exposes one eagerly created instance of a class with no other members; the private constructor
 * blocks any further instance.
 */
package com.mercadopago.android.isp.point.mpoc.tte.util;

public final class TteUtilSingleton {

    public static final TteUtilSingleton INSTANCE = new TteUtilSingleton();

    private TteUtilSingleton() {
    }
}
