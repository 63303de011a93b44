/*
 * Relays every status map as rewritten by the orchestrator's mapStatuses, one output per input.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import kotlinx.coroutines.flow.FlowCollector

internal class LoopStatusMapCollector(
    private val upstream: FlowCollector<Map<String, AnimationStatus>>,
    private val orchestrator: AnimationOrchestrator
) : FlowCollector<Map<String, AnimationStatus>> {
    override suspend fun emit(value: Map<String, AnimationStatus>) {
        // The call suspends until the upstream collector has handled the mapped statuses.
        upstream.emit(orchestrator.mapStatuses(value))
    }
}
