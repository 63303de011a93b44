/*
 * Batches recorded touch gestures from the behavioral session and hands a batch to
 * TracesManager.predictTraces once enough events and time have accumulated. All work runs under
 * TracesManager.mutex, so concurrent callers are serialized while the event list is read, swapped
 * and the period adjusted.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import com.quanerex.android.behavioral_sdk.behavioral.BehavioralSession
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.model.AuxTrace
import com.quanerex.android.behavioral_sdk.behavioral.model.TouchGesture
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.processTraceBlock(trace: TouchGesture?) {
    TracesManager.mutex.withLock {

        trace?.let {
            BehavioralSession.events.add(AuxTrace(trace))
        }

        // When logged out or without a device profile id, the gesture is still kept, but batching
        // stops here while the coroutine is active.
        if (SessionInfo.isLoggedIn() == false || SessionInfo.getDeviceProfileId() == null) {
            if (isActive) {
                return@withLock
            }
        }

        // Checks conditions to process or not the interaction

        val diff = Date().time - BehavioralSession.lastUpdated.time
        // Time difference between recent interaction and last interaction in seconds
        val elapsed = diff / 1000

        // A batch needs at least three events and at least maxConcurrentTraces seconds since
        // lastUpdated; with 4 events, a value of 10 and 7 s elapsed, nothing is sent.
        val validSize = BehavioralSession.events.size >= 3

        // elapsed >= batchPeriod
        if (!validSize || elapsed < TracesManager.maxConcurrentTraces)
            return@withLock

        val traces = BehavioralSession.events.toMutableList()

        // The list is replaced under the instance lock; the copy taken above is what gets sent.
        synchronized(BehavioralSession.instance) {
            BehavioralSession.events = ArrayList<AuxTrace>()
        }

        BehavioralSession.instance.updateTimestamp()

        // Double the period, going back to 5 once it exceeds 160
        TracesManager.maxConcurrentTraces *= 2
        // From 80 the value becomes 160 and is kept; from 160 it becomes 320 and is reset to 5.
        if (TracesManager.maxConcurrentTraces > 160) {
            TracesManager.maxConcurrentTraces = 5
        }

        withContext(Dispatchers.IO) {
            TracesManager.predictTraces(traces)
        }

    }
}
