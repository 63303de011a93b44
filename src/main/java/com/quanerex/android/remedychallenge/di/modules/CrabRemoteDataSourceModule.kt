/*
 * Wires three remote data sources into dependency injection. Each entry pairs the authorization
 * provider from CrabProviderModule with an API service that the RestClientBuilder from
 * CrabNetworkModule creates for one interface, so all three share the same authorization and REST
 * client setup.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationApi
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationRemoteDataSource
import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDSRemoteDataSource
import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDsApi
import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingApi
import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingRemoteDataSource

/**
 * As a Kotlin object, this module and its entry fields exist once per process.
 */
internal object CrabRemoteDataSourceModule : DependencyModule() {

    /**
     * The get calls happen inside the lambda, so CrabProviderModule and CrabNetworkModule must be
     * able to supply their entries whenever this lambda runs.
     */
    val threeDSRemoteDataSource = single {
        ThreeDSRemoteDataSource(
            authorizationProvider = CrabProviderModule.authorizationProvider.get(),
            threeDSApi = CrabNetworkModule.restClient.get<RestClientBuilder>()
                .createService(ThreeDsApi::class.java)
        )
    }

    val tapToEverythingRemoteDataSource = single {
        TapToEverythingRemoteDataSource(
            authorizationProvider = CrabProviderModule.authorizationProvider.get(),
            tapToEverythingApi = CrabNetworkModule.restClient.get<RestClientBuilder>()
                .createService(TapToEverythingApi::class.java)
        )
    }

    /**
     * Follows the same pattern as the two entries above; only the API interface class and the data
     * source type differ.
     */
    val faceValidationRemoteDataSource = single {
        FaceValidationRemoteDataSource(
            authorizationProvider = CrabProviderModule.authorizationProvider.get(),
            faceValidationApi = CrabNetworkModule.restClient.get<RestClientBuilder>()
                .createService(FaceValidationApi::class.java)
        )
    }
}
