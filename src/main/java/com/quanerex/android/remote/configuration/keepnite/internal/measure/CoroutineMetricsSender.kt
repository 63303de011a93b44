/*
 * Publishes measurement events to a hot shared flow, emitting from the caller's scope or from a
 * private scope on the default dispatcher. The flow keeps no replay and buffers up to ten events,
 * dropping the oldest on overflow, so tryEmit never suspends or fails. Collectors that subscribe
 * later miss earlier events.
 */
package com.quanerex.android.remote.configuration.keepnite.internal.measure

import com.quanerex.android.remote.configuration.keepnite.internal.coroutine.NamedCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal object CoroutineMetricsSender : MetricsPublisher {

    private const val NO_CACHING = 0
    private const val MAX_EVENTS = 10

    /**
     * Coroutine scope dedicated to publish monitoring events
     */
    private val eventScope = NamedCoroutineScope(
        name = "CoroutineMetrics",
        dispatcher = Dispatchers.Default
    )

    override val events = MutableSharedFlow<MeasureEvent>(
        replay = NO_CACHING,
        extraBufferCapacity = MAX_EVENTS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * After this, publish calls that pass no scope launch coroutines that are cancelled before
     * they emit.
     */
    fun clear() = eventScope.cancel()

    override fun publish(metrics: MeasureEvent, coroutineScope: CoroutineScope?) {
        val scope = coroutineScope ?: eventScope
        scope.launch {
            events.tryEmit(metrics)
        }
    }
}
