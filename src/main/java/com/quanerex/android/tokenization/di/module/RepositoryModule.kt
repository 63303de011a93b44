/*
 * Lazily builds one TokenizationRepository, which forces the remote data source to be created on
 * the first read of repository.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.data.TokenizationRepository

class RepositoryModule(
    private val remoteDataSourceModule: RemoteDataSourceModule
) {
    val repository: Lazy<TokenizationRepository> = lazy {
        TokenizationRepository(remoteDataSourceModule.remoteDataSource.value)
    }
}
