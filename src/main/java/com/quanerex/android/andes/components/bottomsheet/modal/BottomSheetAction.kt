/*
 * Turns a request to open the sheet further into a vetoable animation. When invoked, it asks the
 * draggable state to confirm the target: PartiallyExpanded if toPartiallyExpanded is set, Expanded
 * otherwise. Only on approval does it launch the matching suspend call on sheet in scope.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetAction(
    private val sheet: BottomSheetState,
    private val draggableState: AnchoredDraggableState<AndesBottomSheetStateValue>,
    private val scope: CoroutineScope,
    private val toPartiallyExpanded: Boolean
) : () -> Boolean {

    private suspend fun expandSheet(
    ) {
        sheet.expand()
    }

    private suspend fun partiallyExpandSheet(
    ) {
        sheet.partialExpand()
    }

    @Suppress("NestedBlockDepth")
    override fun invoke(): Boolean {
        // The flag picks the target once per call. invoke does not wait for the launched
        // animation, and it returns true on both branches, approved or not.
        if (toPartiallyExpanded) {
            val canExpand = draggableState.confirmValueChange(
                AndesBottomSheetStateValue.PartiallyExpanded
            )
            if (canExpand) {
                scope.launch { partiallyExpandSheet() }
            }
        } else {
            val canExpand = draggableState.confirmValueChange(AndesBottomSheetStateValue.Expanded)
            if (canExpand) {
                scope.launch { expandSheet() }
            }
        }
        return true
    }
}
