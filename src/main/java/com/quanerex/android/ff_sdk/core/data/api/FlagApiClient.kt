/*
 * Builds one Retrofit instance for the flags service, with an OkHttp client that caches responses
 * in the given RestClientCache's cache.
 */
package com.quanerex.android.ff_sdk.core.data.api

import com.quanerex.android.restclient.decorator.cache.RestClientCache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's Retrofit instance for [baseUrl], caching its responses in [cache].
 */
class FlagApiClient(
    private val baseUrl: String,
    private val cache: RestClientCache,
) {

    /**
     * Created on first access and reused afterwards; Gson converts the bodies.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().cache(cache.cache).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
