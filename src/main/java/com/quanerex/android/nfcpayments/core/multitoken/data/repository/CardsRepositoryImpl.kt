/*
 * Reads and writes a user's cards while choosing between a cache and a local store through
 * FeatureFlagUtils branches keyed by "multi_token_cache_feature_flag". Reads take either
 * getCardsByUserIdFlow or the local store's flow. Writes first run a flag-keyed cache branch, then
 * a second branch, passing no flag name, that writes to the local store.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCache
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenStore
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CardsRepositoryImpl(
    internal val cacheDataSource: MultitokenCache,
    internal val localDataSource: LocalMultitokenStore
) : MultitokenRepository {

    /**
     * A null branch result becomes flowOf(emptyList()), so callers get a flow emitting one empty
     * list rather than null.
     */
    override suspend fun getCardsByUserId(userId: String): Flow<List<LocalCard>> =
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { getCardsByUserIdFlow(userId) },
            onDisabled = { localDataSource.getByUserId(userId) },
            flagName = "multi_token_cache_feature_flag"
        ) as Flow<List<LocalCard>>?
            ?: flowOf(emptyList())

    /**
     * The cache branch runs before the local-store branch, in sequence.
     */
    override suspend fun saveCards(userCard: List<LocalCard>) {
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { cacheDataSource.save(userCard) },
            flagName = "multi_token_cache_feature_flag"
        )

        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { localDataSource.save(userCard) }
        )
    }

    /**
     * Mirrors saveCards for a single card, in the same cache-then-local order.
     */
    override suspend fun updateCard(card: LocalCard) {
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { cacheDataSource.update(card) },
            flagName = "multi_token_cache_feature_flag"
        )

        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { localDataSource.update(card) }
        )
    }

}
