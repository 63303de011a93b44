/*
 * Adapts a plain callback into a FlowCollector, passing every collected ComboCompletion straight
 * to onComboCompleted in emission order.
 */
package com.quanerex.android.mp.banking.animation.helper

import com.quanerex.android.mp.banking.animation.model.ComboCompletion
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for combo completion events.
 */
internal class ComboCompletionCollector(
    private val onComboCompleted: (ComboCompletion) -> Unit
) : FlowCollector<ComboCompletion> {
    override suspend fun emit(value: ComboCompletion) {
        onComboCompleted(value)
    }
}
