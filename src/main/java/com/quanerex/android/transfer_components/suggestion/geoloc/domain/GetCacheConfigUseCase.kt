/*
 * Exposes the repository's cache configuration as plain values, unwrapping each Result through
 * GetCacheConfigFlowCollector.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCacheConfigUseCase(
    private val repository: TCOLocationSuggestionRepository,
) {
    fun getCacheConfig(): Flow<CacheConfig> = flow {
        // A failed Result is rethrown, so this flow fails at the first error.
        repository.cacheConfigDataSource.getCacheConfig().collect(GetCacheConfigFlowCollector(this))
    }
}
