/*
 * Builds the repository on the first read of lazyRepository, which forces the remote data source
 * to be created at that moment.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.data.TokenizationRepositoryImpl2

internal class RepositoryModule2(val remoteDataSourceModule: RemoteDataSourceModule) {

    val lazyRepository = lazy {
        TokenizationRepositoryImpl2(remoteDataSourceModule.lazyDataSource.value)
    }
}
