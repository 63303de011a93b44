package com.quanerex.android.ff_sdk.core

import com.quanerex.android.ff_sdk.core.domain.statistics.FlagUsageStatisticsConfigResponse

/**
 * Limits of the flag usage statistics: the values of [response] where given, else the defaults.
 * The flush interval never exceeds the response's maxFlushIntervalMs.
 */
class FlagUsageStatisticsConfig(
    private val response: FlagUsageStatisticsConfigResponse? = null,
) {

    /** How many distinct flags the buffer counts before it is flushed. */
    fun bufferCapacity(): Int = response?.maxFlagsInBuffer ?: DEFAULT_MAX_FLAGS_IN_BUFFER

    fun flushIntervalMs(): Long {
        val interval = response?.flushIntervalMs ?: DEFAULT_FLUSH_INTERVAL_MS
        val maxInterval = response?.maxFlushIntervalMs ?: return interval
        return minOf(interval, maxInterval)
    }

    /** How many flags one request carries. */
    fun maxFlagsPerBatch(): Int = response?.maxFlagsPerBatch ?: DEFAULT_MAX_FLAGS_PER_BATCH

    private companion object {
        const val DEFAULT_MAX_FLAGS_IN_BUFFER = 100
        const val DEFAULT_FLUSH_INTERVAL_MS = 60_000L
        const val DEFAULT_MAX_FLAGS_PER_BATCH = 50
    }
}
