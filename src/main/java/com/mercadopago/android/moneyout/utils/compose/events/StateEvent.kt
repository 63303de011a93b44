package com.mercadopago.android.moneyout.utils.compose.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Only status is Compose state, so changing it relaunches EventEffect; value is a plain field.
 */
class StateEvent(var value: Any? = null) {
    val status: MutableState<StateEventStatus> = mutableStateOf(StateEventStatus.UNSET)
}
