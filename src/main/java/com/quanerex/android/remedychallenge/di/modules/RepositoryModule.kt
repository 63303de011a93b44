/*
 * Lazily creates the 3DS and tap-to-everything repositories from their remote data sources. Each
 * repository is built on first access and then reused.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.remedychallenge.feature.threeds.data.ThreeDsRepository
import com.quanerex.android.remedychallenge.feature.tte.data.TapToEverythingRepository

internal class RepositoryModule(private val remoteDataSourceModule: RemoteDataSourceModule) {

    /**
     * Both 3DS use cases read this property, so they share this single repository.
     */
    val threeDsRepository by lazy {
        ThreeDsRepository(
            challengeRemoteDataSource = remoteDataSourceModule.threeDSRemoteDataSource
        )
    }

    val tapToEverythingRepository by lazy {
        TapToEverythingRepository(
            tapToEverythingRemoteDataSource = remoteDataSourceModule.tapToEverythingRemoteDataSource
        )
    }
}
