package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector que transforma cada [AnimationNode] recibido en un [Pair] de su [AnimationConfiguration]
 * y un [CompletionUpdater] vinculado a ese nodo.
 *
 * @property upstream Downstream collector al que se emite el [Pair].
 * @property animation El [AnimationNode] desde el cual se extrae la configuración.
 * @property orchestrator Usado para construir el [CompletionUpdater].
 */
internal class AnimationStatusPairCollector(
    private val upstream: FlowCollector<Pair<AnimationConfiguration, CompletionUpdater>>,
    private val animation: AnimationNode,
    private val orchestrator: AnimationOrchestrator
) : FlowCollector<AnimationNode> {
    override suspend fun emit(value: AnimationNode) {
        // Each emission creates a fresh CompletionUpdater bound to the constructor's animation,
        // paired with that node's configuration.
        upstream.emit(animation.configuration to CompletionUpdater(orchestrator, animation))
    }
}
