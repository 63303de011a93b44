/*
 * A stateless singleton reached through INSTANCE, with a private constructor so no other instance
 * can be made.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking;

public final class NetworkSingleton {

    public static final NetworkSingleton INSTANCE = new NetworkSingleton();

    private NetworkSingleton() {
    }

}
