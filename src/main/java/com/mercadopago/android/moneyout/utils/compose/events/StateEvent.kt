package com.mercadopago.android.moneyout.utils.compose.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Only status is Compose state, so changing it relaunches EventEffect; value is a plain field.
 */
class StateEvent<T>(var value: T? = null) {
    val status: MutableState<StateEventStatus> = mutableStateOf(StateEventStatus.UNSET)

    /**
     * Stores the value and starts the event, so the next [EventEffect] on it hands the value over.
     */
    fun update(value: T) {
        this.value = value
        status.value = StateEventStatus.STARTED
    }
}
