package com.quanerex.android.smarttokenization.communication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow that filters events before emitting them.
 */
internal class EventFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    /**
     * Wraps the collector so that only AnimationUiState values reach it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilteringEventCollector(collector))
    }
}
