/*
 * Holds one trigger's nodes by id and the ids of the nodes that start it.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode

data class AnimationTree(
    val allNodes: MutableMap<String, AnimationNode>,
    val rootNodes: MutableSet<String>
)
