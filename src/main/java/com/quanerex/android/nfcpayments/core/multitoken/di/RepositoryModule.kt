package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCache
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCacheKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenStore
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepositoryCallback
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.UserRepositoryImpl

/**
 * Módulo de injeção de dependências dos repositórios do módulo multitoken.
 */
object RepositoryModule : DependencyModule() {

    /**
     * Define a construção do repositório de cards.
     * Esta definição é construída com base nas fontes de dados de cache e local, que são resolvidas
     * do [DataSourceModule].
     */
    val cardsRepository = single<MultitokenRepository> {
        // The cache and local store are resolved from DataSourceModule only when this block runs,
        // and are passed to CardsRepositoryImpl in that order: cache first, local store second.
        val cache: MultitokenCache = DataSourceModule.cardsCacheDataSource()
        val local: LocalMultitokenStore = DataSourceModule.cardsLocalDataSource()
        CardsRepositoryImpl(cache, local)
    }

    /**
     * Define a construção do repositório do usuário a partir das fontes de dados de cache e local
     * do [DataSourceModule].
     */
    val userRepository = single<MultitokenRepositoryCallback> {
        // The user repository takes the key-based cache and local sources, not the card ones; the
        // card sources would not match the types UserRepositoryImpl expects.
        val cache: MultitokenCacheKeys = DataSourceModule.userCacheDataSource()
        val local: LocalMultitokenKeys = DataSourceModule.userLocalDataSource()
        UserRepositoryImpl(cache, local)
    }
}
