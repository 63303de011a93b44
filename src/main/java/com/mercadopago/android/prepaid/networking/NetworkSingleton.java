/*
 * Holds a single eagerly created instance; the class has no other members.
 */
package com.mercadopago.android.prepaid.networking;

public final class NetworkSingleton {
    public static final NetworkSingleton INSTANCE = new NetworkSingleton();

    private NetworkSingleton() {
    }
}
