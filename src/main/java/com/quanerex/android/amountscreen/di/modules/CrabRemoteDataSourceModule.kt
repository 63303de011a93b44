package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.ScreenConfigurationRemoteDataSource
import com.quanerex.android.amountscreen.data.remote.AmountScreenApi
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient

/**
 * Crab module for remote data sources.
 *
 * Provides remote data source implementations that fetch info from APIs.
 *
 * @see CrabNetworkModule
 */
object CrabRemoteDataSourceModule : DependencyModule() {

    /**
     * ScreenConfigurationRemoteDataSource - Remote data source for screen configuration
     *
     * Creates the AmountScreenApi service via the RestClientBuilder resolved from CrabNetworkModule.
     */
    val screenConfigurationRemoteDataSource = single<ScreenConfigurationRemoteDataSource> {
        // This cast throws ClassCastException if the resolved value is not a RestClientBuilder.
        val screenConfigurationApi = (CrabNetworkModule.restClient.resolve() as RestClient.RestClientBuilder)
            .createService(AmountScreenApi::class.java)
        // This API uses the builder from CrabNetworkModule, which already carries
        // SiteIdInterceptor and the silent logging interceptor.
        ScreenConfigurationRemoteDataSource(
            screenConfigurationApi = screenConfigurationApi
        )
    }
}
