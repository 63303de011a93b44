/*
 * Adapts a plain callback into a FlowCollector, running the action directly for each emitted
 * UiState.
 */
package com.quanerex.android.awareness_after_a2c.view.component.manager

import com.quanerex.android.awareness_after_a2c.view.viewmodel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateFlowCollector(
    private val action: (UiState) -> Unit
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) = action(value)
}
