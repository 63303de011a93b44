/*
 * Declares three repository bindings, each built by a single block that resolves its matching
 * remote data source from CrabRemoteDataSourceModule via get(), so those data sources must be
 * resolvable whenever a block runs.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.remedychallenge.feature.facevalidation.data.FaceValidationRepositoryImpl
import com.quanerex.android.remedychallenge.feature.threeds.data.ThreeDsRepository
import com.quanerex.android.remedychallenge.feature.tte.data.TapToEverythingRepositoryImpl

/**
 * Esta clase se encarga de la injección de dependencias de los Repository de la aplicación.
 *
 */
@Suppress("TooManyFunctions")
public object CrabRepositoryModule: DependencyModule() {

    /**
     * Wraps the threeDSRemoteDataSource binding in a ThreeDsRepository.
     */
    val threeDsRepository = single {
        ThreeDsRepository(
            CrabRemoteDataSourceModule.threeDSRemoteDataSource.get()
        )
    }

    /**
     * Wraps the tapToEverythingRemoteDataSource binding in a TapToEverythingRepositoryImpl.
     */
    val tapToEverythingRepository = single {
        TapToEverythingRepositoryImpl(
            CrabRemoteDataSourceModule.tapToEverythingRemoteDataSource.get()
        )
    }

    /**
     * Wraps the faceValidationRemoteDataSource binding in a FaceValidationRepositoryImpl.
     */
    val faceValidationRepository = single {
        FaceValidationRepositoryImpl(
            CrabRemoteDataSourceModule.faceValidationRemoteDataSource.get()
        )
    }

}
