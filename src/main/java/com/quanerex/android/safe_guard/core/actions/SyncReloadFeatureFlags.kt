package com.quanerex.android.safe_guard.core.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Reloads the Ignite feature flags and waits for the reload to finish: the calling thread blocks
 * while the request runs on the IO dispatcher. A failed reload leaves the stored flags as they were.
 */
object SyncReloadFeatureFlags {

    @JvmStatic
    fun refreshIgniteFeatureFlagsWithoutDispatcher() {
        runBlocking(Dispatchers.IO) {
            FeatureFlagRefresher.httpFeatureFlagsReloader.reloadFlags()
        }
    }
}
