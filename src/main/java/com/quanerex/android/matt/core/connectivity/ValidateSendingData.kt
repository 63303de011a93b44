/*
 * Sends pending tracks once through the track manager, reports any failure other than cancellation
 * to the crash reporter, and then resets the shared sending job.
 */
package com.quanerex.android.matt.core.connectivity

import com.quanerex.android.matt.core.manager.TrackManager
import com.quanerex.android.matt.core.utils.CrashReporter
import java.util.concurrent.CancellationException

// Sends the pending tracks and always releases the current sending job afterwards.
internal suspend fun validateSendingData(trackManager: TrackManager) {
    try {
        trackManager.sendTracks()
    } catch (exception: Exception) {
        // Cancellation is not reported because it means the coroutine was stopped, not that the
        // send failed.
        if (exception !is CancellationException) {
            CrashReporter.report(
                ConnectivityMonitorManager::class,
                "validateSendingData",
                exception
            )
        }
    } finally {
        ConnectivityMonitorManager.sendingJob = null
    }
}
