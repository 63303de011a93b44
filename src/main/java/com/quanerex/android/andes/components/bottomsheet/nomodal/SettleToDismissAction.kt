/*
 * Wraps a fling dismissal as an action that takes a velocity. It animates the sheet's draggable
 * state to Collapsed starting from that velocity, then passes the job's completion cause to
 * NoModalDismissLambda.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal

import com.quanerex.android.andes.components.bottomsheet.base.animateToWithVelocity
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettleToDismissAction(
    val sheetState: BottomSheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
) : Function1<Float, Unit> {

    override fun invoke(velocity: Float) {
        // No confirmValueChange check is made here before launching, unlike in
        // AnimateToDismissAction.
        scope.launch {
            animateToWithVelocity(sheetState.draggableState, AndesBottomSheetStateValue.Collapsed, velocity)
        }
            .invokeOnCompletion { NoModalDismissLambda(sheetState, onDismiss, 0).invoke(it) }
    }
}
