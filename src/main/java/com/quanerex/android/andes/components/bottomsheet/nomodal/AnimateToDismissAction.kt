/*
 * Wraps hiding the sheet as a no-argument action that passes the hide job's outcome to
 * NoModalDismissLambda.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimateToDismissAction(
    val sheetState: BottomSheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // If confirmValueChange rejects Collapsed, nothing is launched and onDismiss is never
        // reached.
        if (sheetState.confirmValueChange(AndesBottomSheetStateValue.Collapsed)) {
            // The completion handler runs after the hide job either finishes or is cancelled, and
            // receives null on a normal finish.
            scope.launch { sheetState.hide() }
                .invokeOnCompletion { NoModalDismissLambda(sheetState, onDismiss, 1).invoke(it) }
        }
    }
}
