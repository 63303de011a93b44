package com.quanerex.android.remote.configuration.initializer.refresh

import com.quanerex.android.remote.configuration.initializer.tools.InitializerLogger
import com.quanerex.android.remote.configuration.initializer.tools.RefreshNotifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Refreshes its [providers] on [scope], one refresh at a time.
 */
class RefreshScheduler(
    private val logger: InitializerLogger,
    @Suppress("unused") private val notifier: RefreshNotifier,
    private val scope: CoroutineScope,
) {

    /** The providers each refresh runs, in order. */
    val providers: MutableList<RefreshProvider> = mutableListOf()

    private val mutex = Mutex()

    /**
     * Refreshes every provider; with [force] each provider's cache is cleared first. A provider
     * that fails is logged and does not stop the others.
     */
    fun refresh(force: Boolean): Job =
        scope.launch {
            mutex.withLock {
                logger.info("Refresh started (force: $force)")
                providers.toList().forEach { provider ->
                    try {
                        if (force) {
                            provider.clearCache()
                        }
                        provider.refresh()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        logger.error(e)
                    }
                }
                logger.info("Refresh finished")
            }
        }
}
