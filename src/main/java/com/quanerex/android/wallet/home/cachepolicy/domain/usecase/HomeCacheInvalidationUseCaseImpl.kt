/*
 * Decides whether the home cache should be kept or invalidated by combining two feature flags with
 * a locally stored validity boolean. getLastCacheInvalidationState reads both flags, then the
 * preference, and maps them to one CacheInvalidationState.
 */
package com.quanerex.android.wallet.home.cachepolicy.domain.usecase

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.cachepolicy.datasource.local.CacheInvalidationSharedPrefsDataSource
import com.quanerex.android.wallet.home.cachepolicy.domain.model.CacheInvalidationState
import com.quanerex.android.wallet.home.cachepolicy.repository.CachePolicyRepository
import com.quanerex.android.wallet.home.cachepolicy.repository.CachePolicyRepositoryImpl

private const val IS_HOME_CACHE_INVALIDATION_ENABLED = "is_home_invalidate_cache_enable"
private const val FORCE_INVALIDATE_CACHE = "force_invalidate_cache"

class HomeCacheInvalidationUseCaseImpl(
    private val repository: CachePolicyRepository,
    private val cacheInvalidationFeatureFlag: CachePolicyUseCase
    ) : CachePolicyCheckUseCase {

    /**
     * Requires the repository to be a CachePolicyRepositoryImpl whose localDataSource is a
     * CacheInvalidationSharedPrefsDataSource; otherwise the casts throw ClassCastException.
     */
    suspend fun getLastCacheInvalidationState(): CacheInvalidationState {
        val isInvalidationEnabled = FeatureFlagChecker.isFeatureEnabled(IS_HOME_CACHE_INVALIDATION_ENABLED, false)
        val isForcedInvalidation = FeatureFlagChecker.isFeatureEnabled(FORCE_INVALIDATE_CACHE, false)
        // Read the cache validity flag straight from the local shared preferences
        val isCacheValid = ((repository as CachePolicyRepositoryImpl).localDataSource as CacheInvalidationSharedPrefsDataSource)
            .preferences.getBoolean("is_home_cache_valid", true)
        // Forced invalidation outranks the local flag, and a missing preference counts as valid.
        // For example, enabled=true, forced=false, valid=false gives INVALIDATE_CACHE. When the
        // enabling flag is off, the forced flag is ignored.
        if (isInvalidationEnabled) {
            return if (isForcedInvalidation) {
                CacheInvalidationState.REMOTELY_INVALIDATE_CACHE
            } else if (!isCacheValid) {
                CacheInvalidationState.INVALIDATE_CACHE
            } else {
                CacheInvalidationState.KEEP_CACHE
            }
        }
        return CacheInvalidationState.KEEP_CACHE
    }
}
