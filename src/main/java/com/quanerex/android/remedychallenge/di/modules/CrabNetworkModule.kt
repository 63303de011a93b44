/*
 * Registers the networking dependencies: a logging-level provider and a RestClientBuilder whose
 * network events are reported to the shared Tracker.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.restclient.RestClientBuilder
import okhttp3.logging.HttpLoggingInterceptor

object CrabNetworkModule : DependencyModule() {

    /**
     * Level NONE means the logging interceptor added below records nothing.
     */
    private val loggingInterceptor = single<HttpLoggingInterceptor.Level> {
        HttpLoggingInterceptor.Level.NONE
    }

    val restClient = single<RestClientBuilder> {
        // Building fails with IllegalStateException when no application context can be resolved at
        // the time the single is first requested.
        val context = ApplicationContextResolver.applicationContext(this)
            ?: throw IllegalStateException("Application context not available")

        // The Tracker is passed as the listener, so request events reach Tracker.networkEvent and
        // become /networking tracks.
        val restClientBuilder = RestClientFactory.buildClient(
            context = context,
            tracker = CrabProviderModule.tracker.get<Tracker>() as NetworkEventListener
        )
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = loggingInterceptor.get()
                }
            )
        restClientBuilder
    }
}
