/*
 * Holds fixed status names, each enum constant carrying its lowercase string value.
 */
package com.mercadopago.android.multiplayer.commons.utils

internal object CongratsMapper {

    internal enum class Status(val status: String) {
        APPROVED("approved"),
        IN_PROCESS("in_process"),
        REJECTED("rejected"),
        OK("ok"),
        ERROR("error");

        companion object
    }
}
