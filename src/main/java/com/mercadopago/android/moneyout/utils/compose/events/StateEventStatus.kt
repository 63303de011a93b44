package com.mercadopago.android.moneyout.utils.compose.events

/**
 * Status of a [StateEvent]
 */
enum class StateEventStatus {
    /**
     * The event has not been started yet
     */
    UNSET,

    /**
     * The event is started; [EventEffect] runs its handler when it receives this status.
     */
    STARTED,

    /**
     * The event's life cycle ended and its data was consumed.
     */
    FINISHED
}
