/*
 * Runs an event only if at least the given interval has passed since the last accepted event,
 * keeping that time in per-instance state.
 */
package com.quanerex.android.mp3.components.utils

class SafeClickEventProcessor {
    private var lastEventTimeMs: Long = 0

    fun processEvent(safeClickIntervalMs: Long, event: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastEventTimeMs >= safeClickIntervalMs) {
            lastEventTimeMs = now
            event()
        }
    }
}
