/*
 * Adapts the SDK's flag updater to a refresh provider; both calls delegate to it unchanged, and
 * any exception reaches the caller.
 */
package com.quanerex.android.remote.configuration.initializer.providers.fury

import com.quanerex.android.ff_sdk.core.application.FeatureFlagUpdater
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshProvider

/**
 * Refreshes the Fury flags of the feature flag SDK.
 */
internal class FuryFlagProvider(
    private val updater: FeatureFlagUpdater,
) : RefreshProvider {

    /**
     * RefreshScheduler calls this just before refresh when the refresh is forced.
     */
    override suspend fun clearCache() {
        updater.clearCache()
    }

    override suspend fun refresh() {
        updater.update()
    }
}
