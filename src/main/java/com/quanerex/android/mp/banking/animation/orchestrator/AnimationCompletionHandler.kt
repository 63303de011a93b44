package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.animation.model.AnimationNode

/**
 * Manejador de completación que se invoca cada vez que un nodo de animación termina de ejecutarse.
 *
 * Cuando un nodo completa:
 * 1. Se marca como [AnimationStatus.COMPLETED].
 * 2. Se evalúan sus nodos hijos dentro del loop: un hijo pasa a [AnimationStatus.RUNNING]
 *    únicamente si **todos** sus padres pertenecen al loop y ya están completados.
 * 3. Si ningún nodo del loop queda en [AnimationStatus.RUNNING], el loop se avanza
 *    delegando a [AnimationOrchestrator.advanceLoop].
 *
 * Finalmente, el estado final de la animación se guarda en [AnimationStateStore].
 *
 * @property orchestrator Instancia del orquestador que gestiona el estado y el avance de loops.
 * @property animation El nodo de animación al que corresponde este manejador.
 */
internal class AnimationCompletionHandler(
    private val orchestrator: AnimationOrchestrator,
    private val animation: AnimationNode
) : Function2<String, Any?, Unit> {

    /**
     * Invocado al término de la ejecución del nodo, con el ID y el estado final de la animación.
     */
    override fun invoke(animationId: String, state: Any?) {
        val animId = animation.id
        // Without a current tree, a known node or a parentLoop, statuses stay untouched and only
        // the final state is saved.
        val tree = orchestrator.trees[orchestrator.currentId]
        val node = tree?.nodes?.get(animId)
        val parentLoop = node?.parentLoop

        if (tree != null && node != null && parentLoop != null) {
            // Only nodes of this loop count, so children and parents outside it are ignored.
            val allNodesInLoop = tree.nodes.values.filter { it.parentLoop == parentLoop }.associateBy { it.id }
            // Work on a copy so all changes are published in the single assignment below.
            val currentStatuses = orchestrator.statuses.value.toMutableMap()

            currentStatuses[animId] = AnimationStatus.COMPLETED

            val allNodeIds = allNodesInLoop.keys

            node.children?.forEach { childKey ->
                val childNode = allNodesInLoop[childKey] ?: return@forEach
                val parents = childNode.parents

                // Null or empty parents count as ready. With parents A and B, the child starts
                // only once both are COMPLETED, and a parent outside the loop never lets it start.
                val isReadyToStart = parents?.all { parentKey ->
                    parentKey in allNodeIds && currentStatuses[parentKey] == AnimationStatus.COMPLETED
                } ?: true

                if (isReadyToStart) {
                    currentStatuses[childNode.id] = AnimationStatus.RUNNING
                }
            }

            // Statuses are published before advanceLoop runs, so it sees this node as COMPLETED.
            orchestrator.statuses.value = currentStatuses

            // RUNNING nodes in other loops do not hold this loop back.
            val isAnyNodeRunning = currentStatuses.any { (key, status) ->
                status == AnimationStatus.RUNNING && key in allNodeIds
            }

            if (!isAnyNodeRunning) {
                orchestrator.advanceLoop(parentLoop)
            }
        }
        // This runs on every call, inside the loop or not, and is keyed by the animationId
        // argument.
        AnimationStateStore.saveFinalState(state, animationId)
    }
}
