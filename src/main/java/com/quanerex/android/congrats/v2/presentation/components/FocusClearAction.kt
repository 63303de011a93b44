/*
 * Adapts a FocusManager into one-argument callbacks whose action is picked by kind; only kind 0
 * reads its argument, casting it to CommunicationEvent and clearing focus just for
 * CloseKeyBoardEvent.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.quanerex.android.congrats.communication.CloseKeyBoardEvent
import com.quanerex.android.congrats.communication.CommunicationEvent

// kind 0: keyboard event, 1: tap offset, 2: keyboard action clearing focus, otherwise: keyboard action moving focus down
class FocusClearAction(
    val focusManager: FocusManager,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val keyboardEvent = event as CommunicationEvent
                if (keyboardEvent is CloseKeyBoardEvent) {
                    focusManager.clearFocus()
                }
            }
            1 ->
                focusManager.clearFocus()
            // Kinds 1 and 2 ignore the argument, and any other kind moves focus down.
            2 ->
                focusManager.clearFocus()
            else ->
                focusManager.moveFocus(FocusDirection.Down)
        }
    }
}
