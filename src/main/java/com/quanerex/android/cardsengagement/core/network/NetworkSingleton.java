/*
 * Holds only its one eagerly created INSTANCE and has no state.
 */
package com.quanerex.android.cardsengagement.core.network;

public final class NetworkSingleton {

    public static final NetworkSingleton INSTANCE = new NetworkSingleton();

    private NetworkSingleton() {
    }
}
