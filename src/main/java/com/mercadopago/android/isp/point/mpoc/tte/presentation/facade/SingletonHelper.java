/*
 * Exposes one eagerly created instance, and the private constructor blocks any other instances.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade;

public final class SingletonHelper {
    public static final SingletonHelper instance = new SingletonHelper();

    private SingletonHelper() {}
}
