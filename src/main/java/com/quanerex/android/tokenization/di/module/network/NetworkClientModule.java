/*
 * Exposes one shared instance through INSTANCE; the private constructor stops any other from being
 * made.
 */
package com.quanerex.android.tokenization.di.module.network;

public final class NetworkClientModule {

    public static final NetworkClientModule INSTANCE = new NetworkClientModule();

    private NetworkClientModule() {
        // Nothing to do
    }
}
