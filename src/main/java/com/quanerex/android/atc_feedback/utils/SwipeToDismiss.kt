package com.quanerex.android.atc_feedback.utils

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.quanerex.android.atc_feedback.types.SwipeDirection

/**
 * Aplica el gesto de swipe para descartar: el arrastre se delega en [state] y, al soltar,
 * se notifica [onDismiss] con la dirección resultante.
 */
internal fun Modifier.swipeToDismiss(
    state: SwipeToDismissState,
    onDismiss: (SwipeDirection) -> Unit,
): Modifier = pointerInput(state) {
    // Keyed on state, so a new state restarts detection. Consumed changes are skipped by other
    // handlers. A null onDragEnd result dismisses nothing.
    detectDragGestures(
        onDragEnd = {
            state.onDragEnd()?.let(onDismiss)
        },
        onDrag = { change, dragAmount ->
            change.consume()
            state.onDrag(dragAmount)
        },
    )
}
