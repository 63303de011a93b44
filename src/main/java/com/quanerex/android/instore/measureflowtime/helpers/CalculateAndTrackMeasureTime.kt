/*
 * Records one tracker measurement for the given flow type while holding the helper's mutex, so it
 * never overlaps a restart done through the same helper.
 */
package com.quanerex.android.instore.measureflowtime.helpers

import com.quanerex.android.instore.core.utils.MeasurableFlowType
import kotlinx.coroutines.sync.withLock

internal class CalculateAndTrackMeasureTime(private val helper: ISMeasureTimeMediatorCoroutineWrapper, private val flowType: MeasurableFlowType) {
    suspend fun execute() {
        helper.run {
            // withLock suspends until the mutex is free and releases it even if track throws.
            mutex.withLock { tracker.track(flowType) }
        }
    }
}
