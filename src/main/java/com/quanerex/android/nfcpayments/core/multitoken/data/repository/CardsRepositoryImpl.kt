/*
 * Serves card lists per user and writes card changes, routing each call through
 * FeatureFlagUtils.resolveFeatureBranch with the cache data source and the local store. Reads give
 * the resolver the cache call, with the local store as fallback, under one flag key. Writes send
 * the cache call under that key, then the local store call with no key.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCache
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenStore
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CardsRepositoryImpl(
    private val cacheDataSource: MultitokenCache,
    private val localDataSource: LocalMultitokenStore
) : MultitokenRepository {

    /**
     * If the branch resolver returns null, callers get a flow that emits one empty list instead of
     * null.
     */
    override suspend fun getCardsByUserId(userId: String): Flow<List<LocalCard>> =
        FeatureFlagUtils.resolveFeatureBranch(
            operation = { cacheDataSource.getCardsByUserId(userId) },
            fallbackOperation = { localDataSource.getCardsByUserId(userId) },
            featureFlagKey = "multi_token_cache_feature_flag"
        )
            ?: flowOf(emptyList())

    override suspend fun saveCards(userCard: List<LocalCard>) {
        FeatureFlagUtils.resolveFeatureBranch(
            operation = { cacheDataSource.save(userCard) },
            featureFlagKey = "multi_token_cache_feature_flag"
        )

        // The local store write runs after the cache write and passes no flag key.
        FeatureFlagUtils.resolveFeatureBranch(
            operation = { localDataSource.save(userCard) }
        )
    }

    override suspend fun updateCard(card: LocalCard) {
        FeatureFlagUtils.resolveFeatureBranch(
            operation = { cacheDataSource.update(card) },
            featureFlagKey = "multi_token_cache_feature_flag"
        )

        // The local update follows the cache update and passes no flag key, as in saveCards.
        FeatureFlagUtils.resolveFeatureBranch(
            operation = { localDataSource.update(card) }
        )
    }

}
