package com.quanerex.android.nfcpayments.core.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner<T> {

    private val activeJob = AtomicReference<Deferred<T>?>(null)

    /**
     * Runs an action, or joins the one still running from a previous call.
     *
     * @param block The action to execute
     * @return The result of the previous running action if there is one, else the result of [block]
     */
    suspend fun joinPreviousOrRun(block: suspend () -> T): T = coroutineScope {
        // LAZY means block runs only if this call wins the slot. A losing call never executes it.
        val next = async(start = CoroutineStart.LAZY) { block() }
        // The compare-and-set clears the slot only while it still holds this job, so a newer job
        // is never wiped.
        next.invokeOnCompletion {
            activeJob.compareAndSet(next, null)
        }

        var active: Deferred<T>? = null
        // A failed set followed by a null read means the previous job cleared itself in between,
        // so the loop retries.
        while (!activeJob.compareAndSet(null, next)) {
            active = activeJob.get()
            if (active != null) {
                // Safe to cancel because the lazy job never started. Its completion handler then
                // leaves the slot alone.
                next.cancel()
                break
            }
            // The previous task is finishing; let it clear its slot before trying again
            yield()
        }
        (active ?: next).await()
    }
}
