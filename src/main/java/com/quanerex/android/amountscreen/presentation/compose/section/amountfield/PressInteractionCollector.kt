/*
 * Collects interactions from the amount field and dispatches FieldPressedEvent for press-start
 * interactions. It ignores them while the field is focused, checking the shared focus State at
 * each emission.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State

import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent

import kotlinx.coroutines.flow.FlowCollector

class PressInteractionCollector(
    private val eventDispatcher: (AmountScreenEvent) -> Unit,
    private val isFocused: State<Boolean>,
) : FlowCollector<Interaction> {
    /**
     * All other interaction types, including press releases and cancels, are dropped without
     * effect.
     */
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press && !isFocused.value) {
            eventDispatcher(AmountScreenEvent.FieldPressedEvent)
        }
    }
}
