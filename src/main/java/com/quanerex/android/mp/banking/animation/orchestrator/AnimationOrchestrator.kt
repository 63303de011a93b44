/*
 * Turns a banking animations model into dependency trees of animation nodes, one tree per trigger.
 * It then drives each node's status as a small state machine. onAnimations rebuilds the trees
 * through buildTree. start marks root nodes RUNNING, or COMPLETED for loop parents, whose children
 * enqueuePending queues. CompletionUpdater moves children forward as their parents finish.
 * statuses is the shared node id to status map that callers observe, and currentTrigger selects
 * which tree it describes. When every node of a feature tree is COMPLETED, checkComboCompletion
 * emits one ComboCompletion for that feature id until onAnimations re-arms it.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import com.quanerex.android.mp.banking.animation.model.ComboCompletion
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationStatus.COMPLETED
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationStatus.PENDING
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationStatus.RUNNING
import com.quanerex.android.mp.banking.domain.model.AnimationModel
import com.quanerex.android.mp.banking.domain.model.BankingAnimationsModel
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel
import com.quanerex.android.mp.banking.domain.model.ParentNodeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal class AnimationOrchestrator {
    /**
     * Node id to status for the tree selected by currentTrigger; every change assigns a whole new
     * map.
     */
    val statuses = MutableStateFlow<Map<String, AnimationStatus>>(emptyMap())
    /**
     * Signal sent by reset; tryEmit does not suspend, so when there is no room the signal is
     * dropped rather than awaited.
     */
    val completions = MutableSharedFlow<Unit>(replay = 0)
    /**
     * One slot of extra buffer lets tryEmit in checkComboCompletion hand a completion to a
     * subscriber without suspending.
     */
    private val completedCombos = MutableSharedFlow<ComboCompletion>(extraBufferCapacity = 1)

    /**
     * Statuses of loop children queued by enqueuePending, kept apart from statuses and cleared by
     * reset.
     */
    private val pending = MutableStateFlow<Map<String, AnimationStatus>>(emptyMap())

    /**
     * Feature id to the ids of every node in its tree; the feature counts as done only when all of
     * them are COMPLETED.
     */
    private var comboToIds: Map<String, Set<String>> = emptyMap()
    /**
     * Feature id to its frequency, copied into the emitted ComboCompletion.
     */
    private var comboFrequency: Map<String, String?> = emptyMap()
    /**
     * Feature ids already emitted, so each one fires at most once until onAnimations clears or
     * removes it.
     */
    private val firedCombos = mutableSetOf<String>()

    /**
     * One tree per trigger, replaced by onAnimations.
     */
    var trees: Map<Trigger, AnimationTree> = emptyMap()
        private set

    /**
     * Set only by start; used to resolve node ids back to nodes in the active tree.
     */
    var currentTrigger: Trigger? = null
        private set

    val completedCombosFlow: SharedFlow<ComboCompletion> = completedCombos.asSharedFlow()

    private fun AnimationNode.applyDelayIfNeeded(): Flow<AnimationNode> {
        val delayMillis = configuration.delay
        return if (delayMillis != null) {
            flow {
                delay(delayMillis.toLong())
                emit(this@applyDelayIfNeeded)
            }
        } else {
            flowOf(this)
        }
    }

    private fun Map<String, AnimationStatus>.runningOnly(): MutableMap<String, AnimationStatus> =
        entries
            .filter { (_, status) -> status == AnimationStatus.RUNNING }
            .associateTo(mutableMapOf()) { (nodeId, status) -> nodeId to status }

    private fun Set<AnimationNode>.findByComboId(comboId: String): AnimationNode? =
        firstOrNull { it.comboId == comboId }

    private fun nodesOf(nodeStatuses: Map<String, AnimationStatus>): Set<AnimationNode>? =
        currentTrigger
            ?.let { trees[it] }
            ?.let { tree ->
                nodeStatuses.keys
                    .mapNotNull { tree.allNodes[it] }
                    .toSet()
            }

    /**
     * Builds a node label from the combo's configuration step and id, with the optional level
     * appended. For example, step 2 and id a give 2.a, and level p gives 2.a.p; without a step the
     * result is a or a.p.
     */
    private fun comboLabel(model: AnimationModel, level: String?): String {
        val step = model.configuration?.step?.let { "$it.${model.id}" } ?: model.id
        return level?.let { "$step.$it" } ?: step
    }

    /**
     * Same scheme for an item, so an item whose step and id spell a combo's label points at that
     * combo; buildTree links parents and children through this match.
     */
    private fun stepLabel(node: ParentNodeModel, level: String?): String {
        val step = node.step?.let { "$it.${node.id}" } ?: node.id
        return level?.let { "$step.$it" } ?: step
    }

    /**
     * Clears only the live statuses; trees, combo maps and fired ids are left for onAnimations to
     * clear.
     */
    fun reset() {
        completions.tryEmit(Unit)
        statuses.value = emptyMap()
        pending.value = emptyMap()
    }

    /**
     * Emits once all nodes registered under the finished node's featureId are COMPLETED. Nodes
     * without a featureId, such as loop children and repeatable nodes, return at once. Reads
     * statuses, so callers must publish the new status first.
     */
    fun checkComboCompletion(finished: AnimationNode) {
        val comboId = finished.featureId ?: return
        if (firedCombos.contains(comboId)) return

        val requiredIds = comboToIds[comboId] ?: return
        if (requiredIds.all { statuses.value[it] == COMPLETED }) {
            firedCombos.add(comboId)
            val frequency = comboFrequency[comboId]
            completedCombos.tryEmit(ComboCompletion(comboId, frequency))
        }
    }

    /**
     * Adds one node per combo and one per child combo to the tree, with links worked out from
     * labels. A combo's parents are its items' step labels, and its children are the combos whose
     * items carry its own label. For example, combo p and combo c with an item of id p give
     * c.parents = {p} and p.children = {c}. Combos without items become roots.
     */
    fun buildTree(
        comboItems: List<AnimationModel>,
        tree: AnimationTree,
        step: String?,
        frequency: String?
    ) {
        // Index global de sibling por stepId (nil a nivel raíz del combo)
        val nodeSiblingsByStep = mutableMapOf<String, MutableSet<String>>()
        // First pass builds the label to combos index before any node exists, so the second pass
        // can fill in children.
        for (combo in comboItems) {
            for (node in combo.items.orEmpty()) {
                val stepId = "${stepLabel(node, level = null)}"
                val comboId = "${comboLabel(combo, level = null)}"
                if (nodeSiblingsByStep[stepId] != null) {
                    nodeSiblingsByStep[stepId]?.add(comboId)
                } else {
                    nodeSiblingsByStep[stepId] = mutableSetOf(comboId)
                }
            }
        }

        // Build the nodes of the current level; nodes without parents are roots
        for (combo in comboItems) {
            val parentIds = combo.items?.map { node -> "${stepLabel(node, level = null)}" }?.toSet()
            val comboId = "${comboLabel(combo, level = null)}"
            val node = AnimationNode(
                id = "$comboId",
                comboId = combo.id,
                featureId = step,
                featureFrequency = frequency,
                parents = parentIds,
                children = nodeSiblingsByStep[comboId],
                configuration = combo.configuration ?: ConfigurationModel()
            )
            tree.allNodes[node.id] = node
            // Null or empty items mean no parents, so the node starts the tree.
            if (parentIds.isNullOrEmpty()) {
                tree.rootNodes.add(node.id)
            }
        }

        // Build subradix/dependency nodes with parent mapping
        for (combo in comboItems) {
            val childrenCombos = combo.children
            if (childrenCombos.isNullOrEmpty()) continue

            val parentComboId = "${comboLabel(combo, level = null)}"
            // A separate index per parent, because child labels carry the parent's suffix and link
            // only within that loop.
            val childSiblingsByStep = mutableMapOf<String, MutableSet<String>>()
            for (child in childrenCombos) {
                for (node in child.items.orEmpty()) {
                    val stepId = "${stepLabel(node, level = parentComboId)}"
                    val comboId = "${comboLabel(child, level = parentComboId)}"
                    if (childSiblingsByStep[stepId] != null) {
                        childSiblingsByStep[stepId]?.add(comboId)
                    } else {
                        childSiblingsByStep[stepId] = mutableSetOf(comboId)
                    }
                }
            }

            for (child in childrenCombos) {
                val parentIds = child.items
                    ?.map { node -> "${stepLabel(node, level = parentComboId)}" }
                    ?.toSet()
                val comboId = "${comboLabel(child, level = parentComboId)}"
                // Not added to rootNodes; enqueuePending starts the parentless ones once their
                // loop parent is reached.
                val node = AnimationNode(
                    id = "$comboId",
                    comboId = child.id,
                    parents = parentIds,
                    children = childSiblingsByStep[comboId],
                    configuration = child.configuration ?: ConfigurationModel(),
                    parentLoop = parentComboId
                )
                tree.allNodes[node.id] = node
            }
        }
    }

    /**
     * Rebuilds the trees from a new model unless animations are running for the same feature. A
     * different feature id always discards the current state. Otherwise a running animation turns
     * the call into a no-op, and an idle orchestrator is reset before rebuilding.
     */
    fun onAnimations(animations: BankingAnimationsModel) {
        val incomingFeatureId = animations.feature?.id
        // Read from the first node, since every top-level feature node gets the same featureId.
        val currentFeatureId = trees[Trigger.FEATURE]?.allNodes?.values?.firstOrNull()?.featureId

        val isDifferentFeature = incomingFeatureId != null &&
            currentFeatureId != null &&
            incomingFeatureId != currentFeatureId

        when {
            isDifferentFeature -> {
                reset()
                trees = emptyMap()
                currentTrigger = null
                comboToIds = emptyMap()
                comboFrequency = emptyMap()
                firedCombos.clear()
            }
            hasRunning() -> return
            // Always true when reached, because the previous branch returns while anything runs.
            !hasRunning() -> {
                reset()
                trees = emptyMap()
                currentTrigger = null
                comboToIds = emptyMap()
                comboFrequency = emptyMap()
                firedCombos.clear()
            }
        }

        animations.feature?.let { featureModel ->
            val tree = AnimationTree(LinkedHashMap(), LinkedHashSet())
            buildTree(
                featureModel.items.orEmpty(),
                tree,
                featureModel.id,
                featureModel.frequency
            )

            trees = trees + (Trigger.FEATURE to tree)

            val combos = featureModel.id
            val allNodeIds = tree.allNodes.keys
            // Includes loop children, so those must also complete before the feature fires.
            comboToIds = comboToIds + (combos to allNodeIds)
            comboFrequency = comboFrequency + (combos to featureModel.frequency)
            // Re-arms the completion so the rebuilt feature can fire again.
            firedCombos.remove(combos)
        }

        animations.repeatable?.let { repeatableList ->
            val tree = AnimationTree(LinkedHashMap(), LinkedHashSet())

            // No feature id or frequency, so repeatable nodes never reach a combo completion.
            buildTree(repeatableList, tree, null, null)

            trees = trees + (Trigger.REPEATABLE to tree)
        }
    }

    fun hasRunning(): Boolean = statuses.value.any { (_, status) -> status == AnimationStatus.RUNNING }

    /**
     * Queues the loop children of parentId in pending. All start PENDING, and those with no
     * parents are set RUNNING at once. Looks up the tree through currentTrigger, so it does
     * nothing until start has set one.
     */
    fun enqueuePending(parentId: String) {
        val tree = trees[currentTrigger] ?: return

        val pendents = tree.allNodes.values.filter { it.parentLoop == parentId }

        if (pendents.isEmpty()) return

        val updated = pending.value.toMutableMap()
        pendents.forEach { updated[it.id] = PENDING }

        pendents
            .filter { it.parents.isNullOrEmpty() }
            .forEach { node ->
                updated[node.id] = RUNNING
            }

        pending.value = updated
    }

    /**
     * Starts a trigger's tree only if nothing is running and the tree has roots. Every node begins
     * PENDING and each root becomes RUNNING. A root that owns loop children is instead marked
     * COMPLETED at once and hands over to those children.
     */
    fun start(trigger: Trigger) {
        if (hasRunning()) return

        val tree = trees[trigger] ?: return

        if (tree.rootNodes.isEmpty()) {
            return
        }

        // Set before the loop, because enqueuePending finds the tree through currentTrigger.
        currentTrigger = trigger

        val initial = tree.allNodes.keys.associateWith { PENDING }

        val updated = initial.toMutableMap()
        tree.rootNodes.forEach { nodeId ->

            val root = tree.allNodes[nodeId]
            val isLoopRoot = root != null && tree.allNodes.values.any { it.parentLoop == root.id }

            if (isLoopRoot) {
                updated[nodeId] = COMPLETED
                enqueuePending(nodeId)
            } else {
                updated[nodeId] = RUNNING
            }
        }

        statuses.value = updated
    }
}
