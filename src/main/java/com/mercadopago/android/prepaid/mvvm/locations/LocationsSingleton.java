/*
 * Holds one shared instance; the private constructor prevents creating any other.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

public final class LocationsSingleton {

    public static final LocationsSingleton INSTANCE = new LocationsSingleton();

    private LocationsSingleton() {
    }
}
