/*
 * Runs one polling pass for a flow and updates the controller's shared store and job reference
 * from its outcome. A completed pass on an active store stops the store and drops the job; an
 * incomplete one resets the state under the store lock.
 */
package com.quanerex.android.user_blocker.polling

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun ShieldPollingController.runPollingJob(flowId: String, intervalMs: Long) {
    try {
        val completed =
            pollUntilCompleted(flowId = flowId, userId = config.userIdProvider(), intervalMs = intervalMs)

        if (completed && store.isActive()) {
            log("POLLING/FINISHED")
            store.stop()
            pollingJob?.cancel()
            pollingJob = null
        }

        if (!completed && store.isActive()) {
            synchronized(store.lock) {
                store.state = PollingState.NOT_STARTED
            }
        }
    } finally {
        val currentJob = currentCoroutineContext()[Job]
        // The identity check clears the reference only while it still points at this coroutine's
        // job, so a newer job started meanwhile is kept.
        if (currentJob != null && pollingJob === currentJob) {
            pollingJob = null
        }
    }
}
