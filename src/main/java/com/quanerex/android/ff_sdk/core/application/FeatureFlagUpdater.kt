package com.quanerex.android.ff_sdk.core.application

import com.quanerex.android.ff_sdk.core.domain.usecases.FetchFlagsUseCase
import com.quanerex.android.ff_sdk.core.domain.usecases.FlagCacheUseCase

/**
 * Brings the stored flags up to date from the flags service.
 */
class FeatureFlagUpdater(
    private val fetchFlagsUseCase: FetchFlagsUseCase,
    private val flagCacheUseCase: FlagCacheUseCase,
) {

    /** Fetches the flags and stores them. */
    suspend fun update() {
        fetchFlagsUseCase()
    }

    /** Drops the cached responses of the flags service, so the next update reaches it. */
    fun clearCache() {
        flagCacheUseCase.clear()
    }
}
