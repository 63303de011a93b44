/*
 * Adapts Ignite to RefreshProvider: clearCache runs Ignite.clearCache on the injected dispatcher
 * under a mutex, while refresh calls the lazily fetched reloader's refreshFlags in the caller's
 * context, outside the mutex.
 */
package com.quanerex.android.remote.configuration.initializer.providers.ignite

import com.quanerex.android.ignite.core.infrastructure.flag.service.HTTPFeatureFlagsReloader
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshProvider
import com.quanerex.android.remote.configuration.initializer.tools.InitializerLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class IgniteRefreshProvider(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val logger: InitializerLogger = InitializerLogger.Default
) : RefreshProvider {

    /**
     * The reloader is fetched from Ignite on the first refresh, not when this provider is
     * built.
     */
    private val httpFeatureFlags: HTTPFeatureFlagsReloader by lazy {
        Ignite.provideFeatureFlagsReloader()
    }
    /**
     * Serializes concurrent clearCache calls only; refresh never takes it, so a refresh may
     * overlap a clear.
     */
    private val mutex = Mutex()

    override suspend fun clearCache() {
        // Switching first means both the lock wait and the clear run on the dispatcher, IO by
        // default.
        withContext(dispatcher) {
            mutex.withLock {
                Ignite.clearCache()
                logger.info("Clear Ignite completed")
            }
        }
    }

    override suspend fun refresh() {
        // The first call here triggers the lazy Ignite lookup.
        httpFeatureFlags.refreshFlags()
        logger.info("Refresh Ignite completed")
    }
}
