/*
 * Adapts a flow of status maps into a flow of ID sets; the orchestrator's activeIds computes each
 * set from the map.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import kotlinx.coroutines.flow.FlowCollector

internal class ActiveIdsCollector(
    private val upstream: FlowCollector<Set<String>>,
    private val orchestrator: AnimationOrchestrator
) : FlowCollector<Map<String, AnimationStatus>> {
    override suspend fun emit(value: Map<String, AnimationStatus>) {
        // A null result from activeIds drops that emission, so downstream only receives non-null
        // sets.
        orchestrator.activeIds(value)?.let { upstream.emit(it) }
    }
}
