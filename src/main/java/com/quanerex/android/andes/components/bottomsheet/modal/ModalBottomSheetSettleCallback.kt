/*
 * Takes a release velocity and launches a move of the sheet's draggable toward Collapsed through
 * BottomSheetDraggable.animateTo, carrying that velocity. When the job completes, it calls
 * onSettled only if the sheet is no longer visible. Unlike the dismiss callback, it does not call
 * confirmValueChange itself.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetDraggable
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModalBottomSheetSettleCallback(
    private val sheetState: BottomSheetModalConfig,
    private val scope: CoroutineScope,
    private val onSettled: () -> Unit
) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
        scope.launch {
            BottomSheetDraggable.animateTo(
                draggable = sheetState.draggableState,
                target = AndesBottomSheetStateValue.Collapsed,
                velocity = velocity
            )
        }
            .invokeOnCompletion {
                // Completion covers cancellation and failure too, so onSettled fires only when the
                // draggable's current value is Collapsed.
                if (!sheetState.isVisible()) {
                    onSettled()
                }
            }
    }
}
