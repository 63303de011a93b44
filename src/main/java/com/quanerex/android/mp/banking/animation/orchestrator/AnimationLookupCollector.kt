package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector que mapea el conjunto de IDs activos a su correspondiente [AnimationNode],
 * delegando la búsqueda a [AnimationOrchestrator.findAnimation].
 *
 * Envía el nodo encontrado al collector upstream, o omite la emisión si no se encuentra ninguno.
 *
 * @property upstream Downstream collector sobre [AnimationNode].
 * @property orchestrator Provee el método de búsqueda [findAnimation].
 * @property animationId El ID que debe coincidir.
 */
internal class AnimationLookupCollector(
    private val upstream: FlowCollector<AnimationNode>,
    private val orchestrator: AnimationOrchestrator,
    private val animationId: String
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Each incoming set is searched for the fixed animationId. When findAnimation returns null
        // nothing is emitted, so downstream may see fewer values than arrive here.
        orchestrator.findAnimation(animationId, value)?.let { upstream.emit(it) }
    }
}
