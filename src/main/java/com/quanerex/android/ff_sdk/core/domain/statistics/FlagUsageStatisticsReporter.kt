/*
 * Turns flag reads into batched usage reports: register subscribes a collector to FlagValueEvents
 * and starts a flush loop on the reporter's own scope, and flush sends each drained batch in
 * chunks of at most maxFlagsPerBatch flags.
 */
package com.quanerex.android.ff_sdk.core.domain.statistics

import com.quanerex.android.ff_sdk.core.FlagUsageStatisticsConfig
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Counts every flag read into [buffer] and sends the counts through [sender] every flush interval
 * (and whenever the buffer is full), at most maxFlagsPerBatch flags a request.
 */
class FlagUsageStatisticsReporter(
    val buffer: FlagUsageBuffer,
    private val sender: FlagUsageStatisticsSender,
    private val config: FlagUsageStatisticsConfig,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    /**
     * Read from config on each access.
     */
    val flushIntervalMs: Long
        get() = config.flushIntervalMs()

    fun register(eventBus: EventEmitter) {
        val collector = FlagUsageStatisticsReporterStartCollector(this)
        eventBus.subscribe(FlagValueEvent::class.java) { event ->
            collector(event)
        }
        val flushLoop = FlagUsageStatisticsReporterFlushLoop(this)
        scope.launch {
            flushLoop(this)
        }
    }

    suspend fun flush() {
        // Moves the live counts into pending first, so this drain includes them.
        buffer.flush()
        // chunked rejects sizes below 1, so a zero or negative limit becomes 1: 120 flags with a
        // limit of 50 go out as 50, 50 and 20.
        val batchSize = config.maxFlagsPerBatch().coerceAtLeast(1)
        buffer.drain().forEach { counts ->
            counts.entries.chunked(batchSize).forEach { chunk ->
                sender.send(chunk.associate { it.key to it.value })
            }
        }
    }
}
