/*
 * Creates each data repository on first use and wires it to the matching remote data source, which
 * it takes from RemoteDataSourceModule at that moment. Each repository is built at most once per
 * module, so callers that read the same property share one instance.
 */
package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.smarttokenization.data.ccap.CcapRepository
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.MultipleTokenizationMethodRepository
import com.quanerex.android.smarttokenization.data.tokenization.TokenizationRepository
import com.quanerex.android.smarttokenization.data.tokenizationmethod.TokenizationMethodRepository

class RepositoryModule(private val remoteDataSourceModule: RemoteDataSourceModule) {

    /**
     * Kept private and exposed through getTokenizationRepository, which returns the already built
     * instance on every call after the first.
     */
    private val tokenizationRepository: Lazy<TokenizationRepository> = lazy {
        TokenizationRepository(
            tokenizationRemoteDataSource = remoteDataSourceModule.tokenizationRemoteDataSource.value
        )
    }

    fun getTokenizationRepository(): TokenizationRepository = tokenizationRepository.value

    /**
     * Reading ccapRepository.value also forces ccapRemoteDataSource to be created if it has not
     * been built yet.
     */
    val ccapRepository: Lazy<CcapRepository> = lazy {
        CcapRepository(
            ccapRemoteDataSource = remoteDataSourceModule.ccapRemoteDataSource.value
        )
    }

    val tokenizationMethodRepository: Lazy<TokenizationMethodRepository> = lazy {
        TokenizationMethodRepository(
            remoteDataSource = remoteDataSourceModule.tokenizationMethodRemoteDataSource.value
        )
    }

    val multipleTokenizationMethodRepository: Lazy<MultipleTokenizationMethodRepository> = lazy {
        MultipleTokenizationMethodRepository(
            remoteDataSource = remoteDataSourceModule.multipleTokenizationMethodRemoteDataSource.value
        )
    }
}
