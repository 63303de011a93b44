/*
 * Builds the REST client used for tokenization requests. It creates the client through
 * RestClientFactory with NetworkModule2's Gson, adds interceptors for the session, flow, checkout,
 * product, client, site, site acronym and screen density values plus common headers, and adds HTTP
 * logging last. RestClientModule passes an instance to lazy, so invoke normally runs once per Lazy
 * and every later caller shares the same configured builder.
 */
package com.quanerex.android.smarttokenization.di.module

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.currentSite
import com.quanerex.android.ccapcommons.network.interceptors.FlowIdInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.SessionIdInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.SiteIdInterceptor
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.core.track.Tracker
import com.quanerex.android.smarttokenization.di.module.network.NetworkLoggingConfig
import com.quanerex.android.smarttokenization.di.module.network.NetworkModule2
import com.quanerex.android.smarttokenization.di.module.network.interceptor.AcronymInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.CheckoutIdInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.ClientIdInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.DpiInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.HeaderInterceptor
import com.quanerex.android.smarttokenization.di.module.network.interceptor.ProductIdInterceptor
import okhttp3.logging.HttpLoggingInterceptor

internal class RestClientProvider(
    private val appContext: Context,
    private val sessionId: String,
    private val flowId: String,
    private val checkoutId: String,
    private val productId: String,
    private val clientId: String,
    private val tracker: Tracker
) : () -> RestClientBuilder {

    @SuppressWarnings("MagicNumber")
    override operator fun invoke(): RestClientBuilder {
        // Using the application context keeps the client from holding on to a shorter-lived
        // context, such as an activity.
        val context = appContext.applicationContext

        val restClientBuilder =
            RestClientFactory.buildClient(context, tracker, gson = NetworkModule2.gson())

        with(restClientBuilder) {
            addInterceptor(SessionIdInterceptor(sessionId))
            addInterceptor(FlowIdInterceptor(flowId))
            addInterceptor(CheckoutIdInterceptor(checkoutId))
            addInterceptor(ProductIdInterceptor(productId))
            addInterceptor(ClientIdInterceptor(clientId))
            addInterceptor(SiteIdInterceptor())
            addInterceptor(AcronymInterceptor(context.currentSite.acronym))
            // Screen density in dots per inch (density * 160)
            val dpi = context.resources.displayMetrics.density / 0.00625f
            addInterceptor(
                DpiInterceptor(
                    when {
                        dpi >= 640.0f -> "xxxhdpi"
                        dpi >= 480.0f -> "xxhdpi"
                        dpi >= 320.0f -> "xhdpi"
                        dpi >= 240.0f -> "hdpi"
                        dpi >= 160.0f -> "mdpi"
                        else -> "ldpi"
                    }
                )
            )
            addInterceptor(HeaderInterceptor())
            addInterceptor(
                HttpLoggingInterceptor().apply {
                    // The logging detail is not fixed here; it is read from
                    // NetworkLoggingConfig.defaultLogLevel each time a client is built.
                    level = NetworkLoggingConfig.defaultLogLevel
                }
            )
        }

        // The method returns the same builder instance it configured above, not a copy.
        return restClientBuilder
    }
}
