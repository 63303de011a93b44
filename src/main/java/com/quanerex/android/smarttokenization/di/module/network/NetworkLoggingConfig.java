/*
 * Holds a single instance plus a default OkHttp logging level of NONE, the HttpLoggingInterceptor
 * level that logs nothing.
 */
package com.quanerex.android.smarttokenization.di.module.network;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkLoggingConfig {
    public static final NetworkLoggingConfig INSTANCE = new NetworkLoggingConfig();
    public static final HttpLoggingInterceptor.Level defaultLogLevel = HttpLoggingInterceptor.Level.NONE;

    private NetworkLoggingConfig() {
    }
}
