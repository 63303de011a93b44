/*
 * Holds a one-shot event whose observable status EventEffect watches, consumes and marks FINISHED.
 */
package com.mercadopago.android.moneyout.commons.utils.compose.events

import androidx.compose.runtime.mutableStateOf
import com.mercadopago.android.moneyout.utils.compose.events.StateEventStatus

class EventHolder(
    var payload: Any? = null
    ) {
    val status = mutableStateOf(StateEventStatus.UNSET)

    fun trigger( value : Any?) {
        // The payload is stored before the status changes, so any reader that sees STARTED also
        // sees the payload.
        payload = value
        status.value = StateEventStatus.STARTED
    }
}
