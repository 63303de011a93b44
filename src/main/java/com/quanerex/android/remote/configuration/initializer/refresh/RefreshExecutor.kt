/*
 * Runs refresh requests as coroutines on the injected scope, with their work serialised through
 * one mutex. Each call replaces the stored job and remembers its enabled value. A job launched for
 * an enabled call empties the pending list of refresh origins while holding the lock.
 */
package com.quanerex.android.remote.configuration.initializer.refresh

import com.quanerex.android.remote.configuration.initializer.tools.InitializerLogger
import com.quanerex.android.remote.configuration.initializer.tools.RefreshNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RefreshExecutor(
    private val refreshNotifier: RefreshNotifier,
    private val logger: InitializerLogger,
    private val coroutineScope: CoroutineScope
) {
    private var job: Job? = null
    private var lastEnabled: Boolean? = null
    val pending = mutableListOf<RefreshOrigin>()
    /**
     * Built on first use by the first launched job, and the same instance serves the executor for
     * its whole lifetime.
     */
    private val refreshMutex by lazy { Mutex() }

    operator fun invoke(enabled: Boolean) {
        // A still running job is only cancelled when it was started with enabled == false
        if (lastEnabled == false && job?.isActive == true) {
            job?.cancel()
        }

        // Stored before launching so the next call decides cancellation from this value:
        // invoke(false) then invoke(true) cancels the first job if it is still active.
        lastEnabled = enabled

        job = coroutineScope.launch {
            refreshMutex.withLock {
                if (enabled) {
                    pending.clear()
                }
            }
        }
    }
}
