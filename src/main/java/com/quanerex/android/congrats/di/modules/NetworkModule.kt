/*
 * Builds the module's RestClient once, on first access, adding a logging interceptor.
 */
package com.quanerex.android.congrats.di.modules

import android.content.Context
import com.quanerex.android.ccapcommons.network.model.NetworkTracker
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.restclient.RestClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Module for network initialization.
 */
class NetworkModule(context: Context, tracker: NetworkTracker) {
    /**
     * Nothing is created until the first read, and later reads return the same client.
     */
    val restClient: RestClient by lazy {
        RestClientFactory.create(context, tracker).apply {
            // Level NONE makes the interceptor log no request or response data.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
        }
    }
}
