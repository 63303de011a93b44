/*
 * Builds a preconfigured REST client builder with timeouts, a fixed base URL, a Gson converter and
 * five interceptors. It returns the builder unbuilt, so callers can add to it before building. The
 * tracker goes only to the tracking interceptor, and the context only to the platform and density
 * interceptors.
 */
package com.quanerex.android.ccapcommons.network.restclient

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.ccapcommons.network.interceptors.AuthInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.DensityInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.LocaleInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.PlatformInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.TrackingInterceptor
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal object RestClientFactory {

    private const val DEFAULT_CONNECTION_TIME = 10

    fun buildClient(
        context: Context,
        tracker: NetworkEventListener,
        connectionTime: Int = DEFAULT_CONNECTION_TIME,
        gson: Gson = JsonUtil.gson,
    ): RestClient.RestClientBuilder = RestClient.RestClientBuilder()
        .apply {
            // Only the connect timeout is configurable, in seconds; the write and read timeouts
            // stay fixed at 20 seconds.
            setConnectTimeout(connectionTime.toLong(), TimeUnit.SECONDS)
            setWriteTimeout(20, TimeUnit.SECONDS)
            setReadTimeout(20, TimeUnit.SECONDS)
            setBaseUrl("https://api.payments.example/")
            // The default Gson maps snake_case JSON keys to camelCase fields.
            addConverterFactory(GsonConverterFactory.create(gson))
            addInterceptor(AuthInterceptor())
            addInterceptor(TrackingInterceptor(tracker))
            addInterceptor(LocaleInterceptor())
            addInterceptor(PlatformInterceptor(context))
            addInterceptor(DensityInterceptor(context))
        }
}
