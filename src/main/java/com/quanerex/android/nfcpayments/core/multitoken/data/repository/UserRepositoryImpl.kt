package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultitokenCacheKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.LocalMultitokenKeys
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads never touch localDataSource. Writes go to the cache only behind the flag, then to
 * localDataSource.
 */
class UserRepositoryImpl(
    private val cacheDataSource: MultitokenCacheKeys,
    private val localDataSource: LocalMultitokenKeys
) : MultitokenRepositoryCallback {

    /**
     * Fetches a local user by their ID.
     *
     * @param id The user id to fetch.
     * @return The coroutine flow with the user.
     */
    override suspend fun getById(id: String): Flow<LocalUser> =
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { cacheDataSource.get()?.takeIf { it.id == id }?.let { flowOf(it) } },
            onDisabled = { flowOf(LocalUser(id)) },
            flagName = MULTI_TOKEN_CACHE_FEATURE_FLAG
        ) as Flow<LocalUser>? ?: flowOf(LocalUser(id))

    /**
     * Saves the user in hands.
     *
     * @param localUser The user to save in the database.
     */
    override suspend fun save(localUser: LocalUser) {
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { cacheDataSource.save(localUser) },
            flagName = MULTI_TOKEN_CACHE_FEATURE_FLAG
        )
        // Runs after the cache branch, so a throwing cache save stops the local save.
        FeatureFlagUtils.resolveFeatureBranch({ localDataSource.save(localUser) })
    }

    private companion object {
        /**
         * Shared by read and write, so both switch together.
         */
        const val MULTI_TOKEN_CACHE_FEATURE_FLAG = "multi_token_cache_feature_flag"
    }
}
