package com.quanerex.android.ff_sdk.core.domain.statistics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * How many times each value of one flag was read. Safe to increment from several threads.
 */
class FlagValueCounter {

    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    fun increment(value: String) {
        counts.getOrPut(value) { AtomicInteger() }.incrementAndGet()
    }

    /** The counts at this moment, value to count. */
    fun snapshot(): Map<String, Int> = counts.mapValues { it.value.get() }
}
