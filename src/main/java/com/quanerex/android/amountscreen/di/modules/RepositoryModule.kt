/*
 * Joins the remote and cache data source modules into one lazily built AmountScreenRepository. Its
 * first read forces both data source lazies, so the API object and the database DAO are created at
 * that point.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.AmountScreenRepository

internal class RepositoryModule(val remoteDataSourceModule: RemoteDataSourceModule,
                                val cacheDataSourceModule: CacheDataSourceModule) {

    val screenConfigurationRepository =
        lazy {
            AmountScreenRepository(
                    remoteDataSourceModule.screenConfigurationRemoteDataSource.value,
                    cacheDataSourceModule.screenConfigurationCacheDataSource.value
                )
        }
}
