/*
 * Adds a pointer-input handler that waits out the long-press timeout on each gesture, then calls
 * onPeekStart and onPeekEnd around the hold, but only if the amount is hidden. The three lambdas
 * are pointerInput keys, so passing new instances restarts the handler.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.modifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [onPeekStart] when a hidden amount stays pressed longer than the long-press timeout,
 * and [onPeekEnd] once that pointer is released or lost.
 */
internal fun Modifier.bankingAmountPeekModifier(
    isAmountHidden: () -> Boolean,
    onPeekStart: () -> Unit,
    onPeekEnd: () -> Unit,
): Modifier = pointerInput(isAmountHidden, onPeekStart, onPeekEnd) {
    awaitEachGesture {
        // requireUnconsumed = false still tracks a press whose down event another handler already
        // consumed.
        val down = awaitFirstDown(requireUnconsumed = false)
        val upBeforeTimeout = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            waitForUpOrCancellation(PointerEventPass.Main)
        }
        if (upBeforeTimeout == null && isAmountHidden()) {
            onPeekStart()
            do {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // Only the original pointer is followed and consumed, so the loop ends once it
                // lifts or vanishes from the event.
                val pointerInputChange = event.changes.firstOrNull { it.id == down.id }
                pointerInputChange?.consume()
            } while (pointerInputChange?.pressed == true)
            onPeekEnd()
        }
    }
}
