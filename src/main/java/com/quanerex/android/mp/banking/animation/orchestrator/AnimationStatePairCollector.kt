package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector que transforma cada [AnimationNode] recibido en un [Pair] de su [AnimationConfiguration]
 * y un [AnimationCompletionHandler] vinculado a ese nodo.
 *
 * @property upstream Downstream collector al que se emite el [Pair].
 * @property animation El [AnimationNode] desde el cual se extrae la configuración.
 * @property orchestrator Usado para construir el [AnimationCompletionHandler].
 */
internal class AnimationStateLookupCollector(
    private val upstream: FlowCollector<Pair<AnimationConfiguration, AnimationCompletionHandler>>,
    private val animation: AnimationNode,
    private val orchestrator: AnimationOrchestrator
) : FlowCollector<AnimationNode> {
    override suspend fun emit(value: AnimationNode) {
        // A new handler is built on every emission and bound to the constructor's animation. The
        // configuration also comes from that node.
        upstream.emit(animation.configuration to AnimationCompletionHandler(orchestrator, animation))
    }
}
