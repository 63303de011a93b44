/*
 * Acts as the finish callback for one animation node. It marks the node COMPLETED in the
 * orchestrator's statuses, starts any children whose parents are all complete, and checks for
 * feature completion. It then saves the animation's final state. Only a node that was RUNNING
 * moves its children forward; any other status just records completion. A child that is a loop
 * parent is completed at once and its loop children are queued instead.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.helper.AnimationStateStore
import com.quanerex.android.mp.banking.animation.model.AnimationNode
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationStatus.COMPLETED
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationStatus.RUNNING

internal class CompletionUpdater(
    private val orchestrator: AnimationOrchestrator,
    private val node: AnimationNode
) : (String, Any?) -> Unit {
    /**
     * Edits a copy of statuses and publishes it once, before checkComboCompletion, because that
     * method reads the published map.
     */
    override fun invoke(animationId: String, dataSource: Any?) {
        val nodeId = node.id
        with(orchestrator) {
            val updated = statuses.value.toMutableMap()
            val tree = currentTrigger?.let { trees[it] }
            val completedNode = tree?.allNodes?.get(nodeId)

            if (completedNode != null) {
                val currentStatus = statuses.value[nodeId]
                if (currentStatus != RUNNING) {
                    updated[nodeId] = COMPLETED
                    statuses.value = updated
                    checkComboCompletion(completedNode)
                } else {

                    updated[completedNode.id] = COMPLETED
                    val children = completedNode.children
                    if (!children.isNullOrEmpty()) {
                        val tree = currentTrigger?.let { trees[it] }

                        if (tree != null) {
                            val next = children.mapNotNull { tree.allNodes[it] }

                            for (child in next) {
                                // Nodes without parents are always ready
                                val allParentsCompleted = child.parents?.all {
                                    updated[it] == COMPLETED
                                } ?: true

                                if (!allParentsCompleted) continue

                                // A child that owns loop children has nothing of its own to
                                // animate and passes straight to them.
                                val isLoop = tree.allNodes.values.any { it.parentLoop == child.id }

                                if (isLoop) {
                                    updated[child.id] = COMPLETED
                                    enqueuePending(child.id)
                                } else {
                                    updated[child.id] = RUNNING
                                }
                            }
                        }
                    }
                    statuses.value = updated
                    checkComboCompletion(completedNode)
                }
            }
        }

        // Runs even when the node is not found in the current tree.
        AnimationStateStore.saveFinalState(dataSource, animationId)
    }
}
