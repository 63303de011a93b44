/*
 * Collects the flow that the orchestrator's applyDelayIfNeeded returns for a node, wrapped in
 * ModelAwareFlow, into the calling InstantState collector.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<InstantState>.emitModelAwareFlow(
    orchestrator: AnimationOrchestrator,
    node: AnimationNode
) {
    val modelFlow = orchestrator.applyDelayIfNeeded(node)
    val modelAwareFlow = ModelAwareFlow(
        upstream = modelFlow,
        node = node,
        orchestrator = orchestrator
    )
    // Suspends until the wrapped flow completes, so the caller resumes only afterwards.
    emitAll(modelAwareFlow)
}
