/*
 * Resolves each incoming ID set to the node that the orchestrator's findAnimation returns for the
 * fixed animationId, emitting that node.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.flow.FlowCollector

internal class LoopAnimationLookupCollector(
    private val upstream: FlowCollector<AnimationNode>,
    private val orchestrator: AnimationOrchestrator,
    private val animationId: String
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // When findAnimation returns null for the current set, nothing is emitted, so downstream
        // only sees found nodes.
        orchestrator.findAnimation(animationId, value)?.let { upstream.emit(it) }
    }
}
