/*
 * Builds, on first request, the REST client used for network calls, with a JSON serializer and a
 * chain of interceptors. The constructor values are captured by the lazy block and only read when
 * restClient.value is first accessed; later reads return the same client. Each identifier passed
 * in goes to its own interceptor, while the country and the screen density bucket are read from
 * the device when the client is built.
 */
package com.quanerex.android.smarttokenization.di.module

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.ccapcommons.extensions.getCountry
import com.quanerex.android.ccapcommons.network.interceptors.FlowIdInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.SessionIdInterceptor
import com.quanerex.android.ccapcommons.network.restclient.CcapRestClientFactory
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.smarttokenization.core.TokenizationMethodType
import com.quanerex.android.smarttokenization.core.track.Tracker
import com.quanerex.android.smarttokenization.di.module.network.NetworkSettings
import com.quanerex.android.smarttokenization.di.module.network.adapter.TokenizationMethodTypeAdapter
import com.quanerex.android.smarttokenization.di.module.network.interceptor.CheckoutIdInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.ClientIdInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.CountryInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.DefaultInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.DensityInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.ProductIdInterceptor
import okhttp3.logging.HttpLoggingInterceptor

class NetworkModule(
    context: Context,
    sessionId: String,
    flowId: String,
    checkoutId: String,
    productId: String,
    clientId: String,
    tracker: Tracker
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * client.
     */
    val restClient: Lazy<RestClient> = lazy {

        val applicationContext = context.applicationContext

        // Maps camelCase property names to snake_case (checkoutId becomes checkout_id), writes
        // null fields explicitly, and routes TokenizationMethodType through its own adapter.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapter(TokenizationMethodType::class.java, TokenizationMethodTypeAdapter())
            .create()

        CcapRestClientFactory.create(
            context = applicationContext,
            tracker = tracker,
            gson = gson
        ).apply {

            addInterceptor(SessionIdInterceptor(sessionId))
            addInterceptor(FlowIdInterceptor(flowId))
            addInterceptor(CheckoutIdInterceptor(checkoutId))
            addInterceptor(ProductIdInterceptor(productId))
            addInterceptor(ClientIdInterceptor(clientId))
            addInterceptor(CountryInterceptor(applicationContext.getCountry().acronym))
            // Converts the density scale to dpi and maps it to its resource bucket name
            val dpi = applicationContext.resources.displayMetrics.density / 0.00625F
            addInterceptor(
                DensityInterceptor(
                    when {
                        // Branches run from the highest threshold down and each is an inclusive
                        // lower bound, so the first match wins; a density of 3.0 gives about 480
                        // and selects xxhdpi, while 0.75 gives about 120 and falls through to
                        // ldpi.
                        dpi >= 640.0F -> "xxxhdpi"
                        dpi >= 480.0F -> "xxhdpi"
                        dpi >= 320.0F -> "xhdpi"
                        dpi >= 240.0F -> "hdpi"
                        dpi >= 160.0F -> "mdpi"
                        else -> "ldpi"
                    }
                )
            )
            addInterceptor(DefaultInterceptor())
            // Added after every header interceptor; its level is read from NetworkSettings once at
            // build time, so a later change to logLevel does not reach this client.
            val instance = HttpLoggingInterceptor()
            instance.level = NetworkSettings.logLevel
            addInterceptor(instance)
        }
    }
}
