/*
 * Holds the flag keys for home cache invalidation, while HomeCacheInvalidationUseCaseImpl declares
 * the same key strings privately.
 */
package com.quanerex.android.wallet.home.cachepolicy.domain.usecase

class CacheInvalidationFeatureFlagImpl : CachePolicyUseCase {

    companion object {
        const val FEATURE_FLAG_INVALIDATE_HOME_CACHE = "is_home_invalidate_cache_enable"
        const val FEATURE_FLAG_REMOTE_INVALIDATE_HOME_CACHE = "force_invalidate_cache"
    }
}
