/*
 * Runs a handler once for each started StateEvent, then marks the event finished and clears its
 * value.
 */
package com.mercadopago.android.moneyout.utils.compose.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

@Composable
fun <T> EventEffect(
    event: StateEvent<*>,
    onEventStarted: suspend CoroutineScope.(T) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(event.status.value) {
        if (event.status.value != StateEventStatus.STARTED) {
            return@LaunchedEffect
        }

        onEventStarted(event.value as T)

        // Rechecked after the handler, because the status may change while the handler suspends;
        // the event is closed only if it is still STARTED.
        if (event.status.value == StateEventStatus.STARTED) {
            event.status.value = StateEventStatus.FINISHED
            event.value = null
        }
    }
}
