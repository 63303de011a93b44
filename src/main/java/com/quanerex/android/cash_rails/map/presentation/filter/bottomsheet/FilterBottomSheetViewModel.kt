/*
 * Holds the bottom sheet's state in a MutableStateFlow that starts Idle and exposes it read-only
 * to the fragment. The only event moves the state to a show state built from the event's
 * attributes, and nothing moves it back to Idle.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet

import androidx.lifecycle.ViewModel
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FilterBottomSheetViewModel : ViewModel() {

    private val initialUiState: BottomSheetUiState = BottomSheetUiState.Idle
    /**
     * StateFlow drops values equal to the current one, so repeating an initial event with equal
     * attributes does not notify collectors again.
     */
    private val uiState = MutableStateFlow<BottomSheetUiState>(initialUiState)

    /**
     * Exposes the UI state of the ViewModel.
     * @return a read-only StateFlow of the current UI state.
     */
    fun uiStates(): StateFlow<BottomSheetUiState> {
        return uiState.asStateFlow()
    }

    private fun emitShowFilterBottomSheetUiState(
        filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs,
        accessibilityStateAttrs: AccessibilityStateAttrs?
    ) {
        with(uiState) {
            // The new value does not depend on the old one, so the loop only retries when another
            // thread changed the value between the read and compareAndSet.
            while (true) {
                val state = value
                val newValue = BottomSheetUiState.ShowFilterBottomSheetUiState(
                    filterBottomSheetViewAttrs = filterBottomSheetViewAttrs,
                    accessibilityStateAttrs = accessibilityStateAttrs
                )
                if (compareAndSet(state, newValue)) break
            }
        }
    }

    /**
     * Handles the incoming UI events.
     */
    fun processUiEvent(uiEvent: BottomSheetUiEvent) {
        when (uiEvent) {
            is BottomSheetUiEvent.InitialBottomSheetUiEvent -> {
                uiEvent.let {
                    emitShowFilterBottomSheetUiState(
                        filterBottomSheetViewAttrs = it.filterBottomSheetViewAttrs,
                        accessibilityStateAttrs = it.accessibilityStateAttrs,
                    )
                }
            }
        }
    }
}
