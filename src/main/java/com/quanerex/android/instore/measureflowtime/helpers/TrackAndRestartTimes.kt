/*
 * Restarts timing for one flow type under the helper's mutex, the same lock
 * CalculateAndTrackMeasureTime takes around tracking.
 */
package com.quanerex.android.instore.measureflowtime.helpers

import com.quanerex.android.instore.core.utils.MeasurableFlowType
import kotlinx.coroutines.sync.withLock

internal class TrackAndRestartTimes(private val helper: ISMeasureTimeMediatorCoroutineWrapper, private val flowType: MeasurableFlowType) {
    suspend fun execute() {
        helper.run {
            // The mutex is not reentrant, so calling this while already holding it would suspend
            // forever.
            mutex.withLock { tracker.restart(flowType) }
        }
    }
}
