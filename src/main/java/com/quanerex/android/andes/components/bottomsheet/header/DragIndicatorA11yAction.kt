package com.quanerex.android.andes.components.bottomsheet.header

import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Accessibility action of the drag indicator: hides the modal when it is visible,
 * shows it otherwise.
 */
class DragIndicatorA11yAction(
    private val modal: BottomSheetState,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (modal.isVisible) {
            // Dismiss handling waits for the hide job to end, whether it completed, failed or was
            // cancelled.
            scope.launch { hideModal(modal) }.invokeOnCompletion {
                handleBottomSheetDismiss(modal, onDismiss)
            }
        } else {
            scope.launch { showModal(modal) }
        }
        // Reports the action as handled at once, before the launched animation finishes.
        return true
    }
}
