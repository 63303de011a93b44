/*
 * Two callable objects close a modal sheet by launching hide on the given scope. The dismiss
 * object first asks confirmValueChange whether Collapsed is allowed and calls onDismissed only if
 * the sheet ends up not visible. The hide object always launches hide and calls onHidden when that
 * job completes.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModalBottomSheetDismissCallback(
    private val sheetState: BottomSheetModalConfig,
    private val scope: CoroutineScope,
    private val onDismissed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val canCollapse = sheetState.confirmValueChange(
            AndesBottomSheetStateValue.Collapsed,
        )

        // If the change to Collapsed is refused, nothing is launched and onDismissed is never
        // called.
        if (canCollapse) {
            scope.launch { sheetState.hide() }
                .invokeOnCompletion {
                    // The completion handler also runs when the job is cancelled or fails, so this
                    // check keeps onDismissed from firing while the sheet is still shown.
                    if (!sheetState.isVisible()) {
                        onDismissed()
                    }
                }
        }
    }
}

internal class ModalBottomSheetHideCallback(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetModalConfig,
    private val onHidden: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // onHidden runs on any completion of the job, including cancellation, without checking
        // visibility.
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { onHidden() }
    }
}
