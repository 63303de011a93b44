/*
 * Exposes a single shared instance via INSTANCE; the private constructor blocks creating any more.
 */
package com.quanerex.android.tokenization.di.module.network;

public final class NetworkInterceptorsModule {

    public static final NetworkInterceptorsModule INSTANCE = new NetworkInterceptorsModule();

    private NetworkInterceptorsModule() {
        // Nothing to do
    }
}
