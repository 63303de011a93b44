/*
 * Collects tracking events in one shared in-memory queue. Each trackEvent or trackEventWithData
 * call appends an event, getEvents returns a snapshot mapped through toMap, and reset empties the
 * queue.
 */
package com.quanerex.android.facevalidation.obfuscated.ai

import com.quanerex.android.melidata.TrackType

object ChallengeResult {
    /**
     * Every access locks on this list, so appends, snapshots and clears from different threads
     * never interleave.
     */
    private val pendingEvents = mutableListOf<TrackingEvent>()

    @JvmStatic
    fun trackEvent(path: String, type: TrackType) {
        trackEventWithData(path, type, emptyMap())
    }

    @JvmStatic
    fun trackEventWithData(path: String, type: TrackType, data: Map<String, Any>) {
        val event = TrackingEvent(path = path, type = type, data = data)
        synchronized(pendingEvents) {
            pendingEvents.add(event)
        }
    }

    @JvmStatic
    fun getEvents(): List<Map<String, Any>> {
        synchronized(pendingEvents) {
            return pendingEvents.map { it.toMap() }
        }
    }

    @JvmStatic
    fun reset() {
        synchronized(pendingEvents) {
            pendingEvents.clear()
        }
    }
}
