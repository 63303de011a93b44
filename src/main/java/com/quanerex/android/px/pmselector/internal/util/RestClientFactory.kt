/*
 * Assembles a configured RestClient builder. getClient creates a fresh builder with base URL,
 * timeouts and a Gson converter, then attaches interceptors whose header values are read from
 * ServiceModule at that moment. Later changes to public key, product id, flow id or locale reach
 * only builders created afterwards.
 */
package com.quanerex.android.px.pmselector.internal.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.ccapcommons.network.interceptors.TrackingInterceptor
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.services.interceptor.HeaderInterceptor
import com.quanerex.android.px.pmselector.internal.services.interceptor.RequestUrlInterceptor
import com.quanerex.android.px.pmselector.internal.services.interceptor.UserAgentInterceptor
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker
import com.quanerex.android.px.pmselector.internal.tracking.network.NetworkEventForwarder
import com.quanerex.android.restclient.RestClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

internal object RestClientFactory {

    /**
     * With level NONE the logging interceptor stays in the chain but writes nothing; raise this
     * level to log traffic.
     */
    private val loggingLevel = HttpLoggingInterceptor.Level.NONE

    private fun addInterceptors(restClientBuilder: RestClient.RestClientBuilder) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = loggingLevel
        restClientBuilder.addInterceptor(RequestUrlInterceptor())
        // Each value goes through toString, so a null storage value would be sent as the literal
        // text "null".
        restClientBuilder.addInterceptor(
            HeaderInterceptor(
                "X-Public-Key",
                ServiceModule.instance.storage.publicKey.toString()
            )
        )
        restClientBuilder.addInterceptor(
            HeaderInterceptor(
                "X-Product-Id",
                ServiceModule.instance.storage.productId.toString()
            )
        )
        restClientBuilder.addInterceptor(
            HeaderInterceptor(
                "X-Flow-Id",
                ServiceModule.instance.storage.flowId.toString()
            )
        )
        restClientBuilder.addInterceptor(
            HeaderInterceptor(
                "X-Density",
                "xxxhdpi"
            )
        )
        // Prefers the payment method source's locale and falls back to the device default only
        // when it is null; a source locale of es-AR sends "es-AR" whatever the device setting.
        restClientBuilder.addInterceptor(
            HeaderInterceptor(
                "accept-language",
                (ServiceModule.instance.paymentMethodSource.value.locale)?.toLanguageTag()
                    ?: Locale.getDefault().toLanguageTag()
            )
        )
        restClientBuilder.addInterceptor(UserAgentInterceptor("PxSelector/Android/6.0.1"))
        restClientBuilder.addInterceptor(loggingInterceptor)

        // SelectorTracker.instance may be null; the forwarder then silently drops network events.
        val networkEventForwarder = NetworkEventForwarder(SelectorTracker.instance)
        restClientBuilder.addInterceptor(TrackingInterceptor(networkEventForwarder))
    }

    private fun createBuilder(): RestClient.RestClientBuilder {
        // The shared configurator is read but not applied here
        RestClient.getSharedConfigurator()
        return RestClient.RestClientBuilder().apply {
            baseUrl("https://api.mercadopago.com/")
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(20L, TimeUnit.SECONDS)
            writeTimeout(20L, TimeUnit.SECONDS)
            // Maps property names to snake_case keys (paymentMethodId becomes payment_method_id),
            // writes null properties instead of omitting them, and formats dates with milliseconds
            // and a numeric zone offset.
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .serializeNulls()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .create()
                )
            )
        }
    }

    @Synchronized
    fun getClient(): RestClient.RestClientBuilder = createBuilder().apply {
        addInterceptors(this)
    }
}
