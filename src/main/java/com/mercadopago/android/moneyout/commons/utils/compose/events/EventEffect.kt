/*
 * Runs a suspend callback whenever an EventHolder's status becomes STARTED, passing its payload
 * cast to T. It then marks the status FINISHED and clears the payload so later recompositions do
 * not rerun it.
 */
package com.mercadopago.android.moneyout.commons.utils.compose.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import com.mercadopago.android.moneyout.utils.compose.events.StateEventStatus
import kotlinx.coroutines.CoroutineScope

@Composable
fun <T> EventEffect(
    event: EventHolder,
    onEventStarted: suspend CoroutineScope.(T) -> Unit

) {

    val lifecycleEvent by event.status

    LaunchedEffect(lifecycleEvent) {

        if (event.status.value == StateEventStatus.STARTED) {
            onEventStarted(event.payload as T)

            // finalizing this execution
            if(event.status.value == StateEventStatus.STARTED){
                // This step is skipped if the callback already moved the status away from STARTED.
                event.status.value = StateEventStatus.FINISHED
                event.payload = null
            }
        }
    }
}
