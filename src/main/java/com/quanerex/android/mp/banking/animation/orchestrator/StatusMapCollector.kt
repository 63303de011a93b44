/*
 * Passes each status map through the orchestrator's mapStatuses and emits the resulting map to the
 * upstream collector.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapCollector(
    private val upstream: FlowCollector<Map<String, AnimationStatus>>,
    private val orchestrator: AnimationOrchestrator
) : FlowCollector<Map<String, AnimationStatus>> {
    override suspend fun emit(value: Map<String, AnimationStatus>) {
        // Every incoming map produces exactly one emission, because the result is not checked for
        // null.
        upstream.emit(orchestrator.mapStatuses(value))
    }
}
