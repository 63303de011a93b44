/*
 * Sets up drag handling for the fast-checkout section in a pointer-input scope. Unless the state
 * disables dragging, it builds start, drag, end and cancel handlers over one shared accumulator
 * and hands them on together.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.fastcheckout

import androidx.compose.foundation.gestures.i
import androidx.compose.runtime.Y
import androidx.compose.ui.input.pointer.PointerInputScope
import com.quanerex.android.advertising_atom.atom.sdui.presentation.components.onDragCancel
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.state.fastcheckout.FastCheckoutState

/**
 * Only the end handler receives dismissThresholdPx and eventDispatcher, so among these handlers
 * any AmountScreenEvent from a drag can come only from that one.
 */
private suspend fun PointerInputScope.handleFastCheckoutDrag(
    state: FastCheckoutState,
    dragAccumulator: Y,
    dismissThresholdPx: Float,
    eventDispatcher: (AmountScreenEvent) -> Unit,
) {
    // No drag gestures are detected while this flag is set.
    if (state.isDragDisabled) return
    // All four handlers share dragAccumulator, so start, drag, cancel and end act on one running
    // value.
    i(
        onDragStart(dragAccumulator, 0),
        onDragEnd(dragAccumulator, dismissThresholdPx, eventDispatcher),
        onDragCancel(dragAccumulator, 1),
        onDrag(dragAccumulator, 0),
    )
}
