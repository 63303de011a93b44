/*
 * Acts as the drag indicator's toggle callback: it reads the sheet's current value and launches
 * the matching suspend helper in the given scope, so invoke returns before the state change
 * finishes.
 */
package com.quanerex.android.andes.components.bottomsheet.header

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the visibility of the bottom sheet content based on the current state.
 */
class DragIndicatorToggleAction(
    private val state: BottomSheetScope,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        when (state.sheetState.getCurrentValue()) {
            AndesBottomSheetStateValue.Collapsed,
            AndesBottomSheetStateValue.PartiallyExpanded,
            AndesBottomSheetStateValue.InitiallyExpanded -> {
                scope.launch { toggleStateCollapsed(state) }
            }
            AndesBottomSheetStateValue.Expanded -> {
                // Because dismissCallback is attached with invokeOnCompletion, it runs only after
                // the expanded-state coroutine ends, including when that coroutine is cancelled or
                // fails.
                scope.launch { toggleStateExpanded(state) }.invokeOnCompletion {
                    state.dismissCallback()
                }
            }
        }
    }
}
