package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.ccapcommons.network.interceptors.SiteIdInterceptor
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Crab module for network-related dependencies.
 *
 * Provides RestClientBuilder for creating API services.
 */
object CrabNetworkModule : DependencyModule() {

    /**
     * RestClientBuilder - Configurable REST client builder
     *
     * Creates a RestClientBuilder configured with:
     * - Application context
     * - NetworkEventListener (tracker from CrabProviderModule)
     * - SiteIdInterceptor
     * - Logging interceptor
     */
    val restClient = single<RestClient.RestClientBuilder> {
        // A null result throws IllegalStateException via error(), the same failure type as the
        // cache module but with a shorter message.
        val context = ApplicationContextResolver.applicationContext(this) ?: error("Application context not available")
        // This cast throws ClassCastException on first resolve if the tracker stops implementing
        // NetworkEventListener.
        val networkEventListener = CrabProviderModule.tracker.resolve() as NetworkEventListener
        val builder = RestClientFactory.buildClient(context, networkEventListener)
        builder.addInterceptor(SiteIdInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        // getLoggingLevel() always returns NONE, so the logging interceptor is added but logs
        // nothing.
        loggingInterceptor.level = getLoggingLevel()
        // The lambda's last expression is the provided value, so the builder returned by
        // addInterceptor is what gets registered.
        builder.addInterceptor(loggingInterceptor)
    }

    /**
     * Gets the logging level for the HTTP logging interceptor (logging is disabled).
     */
    private fun getLoggingLevel(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
}
