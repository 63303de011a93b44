/*
 * Provides a preconfigured RestClientBuilder as a Koin factory, so each caller gets its own
 * builder to extend without affecting others. Resolving it pulls the Context from
 * ApplicationModule and the tracker from TrackingModule. It then applies timeouts, a Gson
 * converter built from NetworkModule2's Gson, and a fixed set of interceptors.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.ccapcommons.network.interceptors.DensityInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.LocaleInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.PlatformInterceptor
import com.quanerex.android.ccapcommons.network.interceptors.TrackingInterceptor
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import android.content.Context
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.di.module.network.NetworkModule2
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import org.koin.core.qualifier.StringQualifier
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule : DependencyModule() {

    init {
        val provideRestClientBuilder: (DependencyResolver) -> RestClient.RestClientBuilder = {
            val context: Context = ApplicationModule.context.get()
            val tracker: Tracker2 = TrackingModule.tracker.get()
            RestClient.RestClientBuilder().apply {
                // Connecting waits up to 10 seconds, while writing and reading each allow 20
                // seconds.
                setConnectTimeout(10, TimeUnit.SECONDS)
                setWriteTimeout(20, TimeUnit.SECONDS)
                setReadTimeout(20, TimeUnit.SECONDS)
                setBaseUrl("https://api.payments.example")
                addConverterFactory(GsonConverterFactory.create(NetworkModule2.getGson()))

                // Interceptors are registered in this order, with the logging interceptor last;
                // the tracking, platform and density ones share the tracker and Context resolved
                // above.
                addInterceptor(TrackingInterceptor(tracker))
                addInterceptor(LocaleInterceptor())
                addInterceptor(PlatformInterceptor(context))
                addInterceptor(DensityInterceptor(context))

                val loggingInterceptor = HttpLoggingInterceptor()
                // httpLoggingLevel returns NONE, so this interceptor records nothing; that
                // function is the one place to change the level.
                loggingInterceptor.level = httpLoggingLevel()
                addInterceptor(loggingInterceptor)

            }
        }
        val container = dependencyModuleContainer
        container.addDefinition("", RestClient.RestClientBuilder::class.java) {
            factory(StringQualifier("")) {
                provideRestClientBuilder(container.resolver)
            }
        }
    }

    val restClientBuilder = DependencyDelegate(DependencyKey("", RestClient.RestClientBuilder::class.java), this)

    /**
     * Fixed at NONE for every build, with no configuration input.
     */
    private fun httpLoggingLevel(): HttpLoggingInterceptor.Level {
        return HttpLoggingInterceptor.Level.NONE
    }
}
