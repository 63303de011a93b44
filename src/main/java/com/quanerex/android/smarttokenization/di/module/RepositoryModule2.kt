/*
 * Exposes one Lazy repository per remote source. Each is built by RepositoryProvider from this
 * module, using codes 0 to 4.
 */
package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.smarttokenization.data.tokenization.TokenizationRepositoryImpl

internal class RepositoryModule2(
    val remoteDataSourceModule: RemoteDataSourceModule
) {
    val tokenizationRepository = lazy(RepositoryProvider(this, 0))
    /**
     * The cast assumes code 0 produces a TokenizationRepositoryImpl; any other type makes it throw
     * ClassCastException.
     */
    fun provideTokenizationRepository() = tokenizationRepository.value as TokenizationRepositoryImpl

    val ccapRepository = lazy(RepositoryProvider(this, 1))
    val tokenizationMethodRepository = lazy(RepositoryProvider(this, 2))
    val multipleTokenizationMethodRepository = lazy(RepositoryProvider(this, 3))
    val secureDataRepository = lazy(RepositoryProvider(this, 4))
}
