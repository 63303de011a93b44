/*
 * Registers a RestClient builder with the dependency module. Building it needs the application
 * context and the provider module's tracker and app-monitoring service. It starts from the
 * factory's builder and adds logging and API-trace interceptors.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.congrats.internal.datasource.core.ApiTraceInterceptor
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import okhttp3.logging.HttpLoggingInterceptor

internal object CrabNetworkModule : DependencyModule() {

    val restClient = single { createRestClient() }

    /**
     * The getter returns NONE on every read, so the logging interceptor built below records
     * nothing.
     */
    private val loggingInterceptor: HttpLoggingInterceptor.Level
        get() = HttpLoggingInterceptor.Level.NONE

    /**
     * Fails with IllegalStateException when applicationContext yields null, so no client is built without a
     * context.
     */
    private fun DependencyResolver.createRestClient(): RestClient.RestClientBuilder {
        val context = ApplicationContextResolver.applicationContext(this)
            ?: throw IllegalStateException("Application context not available")

        // Only the holders are taken here, and get() is called on each while the builder is
        // assembled.
        val networkTracker = CrabProviderModule.tracker
        val appMonitoringDataSource = CrabProviderModule.appMonitoringService

        return RestClientFactory.buildClient(
            context,
            networkTracker.get()
        ).apply {
            val interceptor = HttpLoggingInterceptor().apply {
                level = loggingInterceptor
            }
            // Logging goes in first and API tracing second, both after whatever setup
            // RestClientFactory already applied.
            addInterceptor(interceptor)
            addInterceptor(ApiTraceInterceptor(appMonitoringDataSource.get()))
        }
    }
}
