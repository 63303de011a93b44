package com.quanerex.android.tokenization.di.module.network;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Module to wrap up the network logging.
 */
public final class NetworkLoggingModule {

    public static final NetworkLoggingModule INSTANCE = new NetworkLoggingModule();
    /**
     * NONE turns HTTP logging off, so no requests or responses are logged.
     */
    public static final HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;

    private NetworkLoggingModule() {
        // Nothing to do
    }
}
