/*
 * Defines the states of an over-the-air update and maps each state to and from its ordinal
 * integer.
 */
package com.mercadopago.point.pos

class OTAUpdateController {
    enum class State {
        CONNECTING,
        CONNECTED,
        DOWNLOADING,
        UPDATING,
        FINISHING_UPDATE,
        FINISHING_UPDATE_WITH_PROGRESS,
        SUCCESS,
        CANCELLING,
        CANCELLED,
        DISCONNECTED,
        NO_UPDATE_REQUIRED,
        LOW_BATTERY_ERROR,
        DEVICE_COMM_ERROR,
        SERVER_COMM_ERROR,
        SETUP_ERROR,
        FAILED,
        USB_DISCONNECTED;

        companion object {
            @JvmStatic
            fun toInt(state: State): Int {
                // The integer depends on declaration order, so inserting or reordering entries
                // changes the meaning of stored numbers.
                return state.ordinal
            }

            @JvmStatic
            fun fromInt(state: Int): State = when (state) {
                in CONNECTING.ordinal..USB_DISCONNECTED.ordinal -> values()[state]
                else -> FAILED
            }
        }
    }
}
