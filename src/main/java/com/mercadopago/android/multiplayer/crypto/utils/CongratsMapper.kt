/*
 * Holds a Status enum that pairs each payment outcome with its lowercase string code.
 */
package com.mercadopago.android.multiplayer.crypto.utils

internal class CongratsMapper {
    enum class Status(val status: String) {
        APPROVED("approved"),
        PENDING("pending"),
        IN_PROCESS("in_process"),
        REJECTED("rejected");

        companion object
    }

}
