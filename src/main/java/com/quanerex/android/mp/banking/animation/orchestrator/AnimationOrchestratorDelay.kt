/*
 * Emits a node after suspending for its configured delay; a zero or negative delay emits it at
 * once.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import com.quanerex.android.mp.banking.animation.model.AnimationNode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AnimationNode>.emitAfterDelay(node: AnimationNode) {
    delay(node.configuration.delay)
    emit(node)
}
