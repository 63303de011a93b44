/*
 * Holds one eagerly created instance, and the private constructor prevents any other.
 */
package com.mercadopago.android.isp.point.softpos.di;

public final class SoftposDiSingleton {

    public final static SoftposDiSingleton instance = new SoftposDiSingleton();

    private SoftposDiSingleton() {
    }
}
