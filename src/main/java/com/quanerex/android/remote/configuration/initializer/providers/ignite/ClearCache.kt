/*
 * Clears the Ignite cache while holding the provider's mutex, then logs that it finished.
 */
package com.quanerex.android.remote.configuration.initializer.providers.ignite

import kotlinx.coroutines.sync.withLock

internal suspend fun IgniteRefreshProvider.clearCache() {
    mutex.withLock {
        com.quanerex.android.ignite.core.infrastructure.instance.a.clearCache()
        logger.info("Clear Ignite completed")
    }
}
