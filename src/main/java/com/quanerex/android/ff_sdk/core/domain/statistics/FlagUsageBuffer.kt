package com.quanerex.android.ff_sdk.core.domain.statistics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Counts flag reads per flag, for at most [capacity] flags at a time. [flush] moves the counts into
 * a batch waiting to be sent and starts counting afresh; [drain] hands the waiting batches over.
 */
class FlagUsageBuffer(
    val capacity: Int,
) {

    /** Flag name to its value counter. */
    val counters = ConcurrentHashMap<String, FlagValueCounter>()

    private val pending = ConcurrentLinkedQueue<Map<String, Map<String, Int>>>()

    @Synchronized
    fun flush() {
        if (counters.isEmpty()) return
        val batch = counters.mapValues { it.value.snapshot() }
        counters.clear()
        pending.add(batch)
    }

    /** Removes and returns the batches flushed so far, oldest first. */
    fun drain(): List<Map<String, Map<String, Int>>> {
        val batches = ArrayList<Map<String, Map<String, Int>>>()
        while (true) {
            batches.add(pending.poll() ?: break)
        }
        return batches
    }
}
