package com.mercadopago.selling.unifiedpaymentv2.domain.model

import kotlin.experimental.or

internal class TransactionFlags {

    private var flags: Byte = INITIAL_FLAGS

    // Sets the bit at the given position in the flags byte.
    fun setFlag(position: Int) {
        // Flags only accumulate; positions above 7 truncate to zero and change nothing.
        flags = flags or (1 shl position).toByte()
    }

    fun getFlags(): Byte = flags

    companion object {
        private const val INITIAL_FLAGS = 0.toByte()
    }
}
