/*
 * Waits 500 ms, then sends the events pending for one URL to the event bus as one dispatch. It
 * then clears that URL's pending batch and scheduled job while holding the interceptor's lock.
 */
package com.quanerex.android.webkitextensions.mp.interceptors

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import kotlinx.coroutines.delay

internal class ScheduleEventDispatchJob(
    private val interceptor: RequestWatcherDevModeInterceptor,
    private val url: String,
) {
    suspend fun run() {
        delay(500)
        synchronized(interceptor) {
            val batch = interceptor.pendingEvents[url]
            // If the batch is missing or empty, both maps are left untouched for this URL.
            if (batch != null && batch.items.isNotEmpty()) {
                val bundle = Q.c(batch.params)
                DataDispatcher.EventBus.dispatch(
                    "request_watcher_dev_mode_webkit",
                    bundle,
                )

                interceptor.pendingEvents.remove(url)
                interceptor.scheduledJobs.remove(url)
            }
        }
    }
}
