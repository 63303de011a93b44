package com.quanerex.android.nfcpayments.core.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Awaits the previously started run when there is one; otherwise starts a new run and records it.
 */
class ControlledRunner<T> {

    private val activeJob = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // A recorded job is never cleared, so every later call returns its result or rethrows its
        // failure instead of running block again.
        val prevJob = activeJob.get()
        prevJob?.let { job ->
            return job.await()
        } ?: return coroutineScope {
            async {
                block()
            }.also { job ->
                activeJob.set(job)
            }.await()
        }
    }
}
