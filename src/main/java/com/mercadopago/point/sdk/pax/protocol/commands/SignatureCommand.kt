/*
 * Serializes a signature as the command id, then the buffer's length formatted to three places,
 * then the buffer itself. StringBuffer(LENGTH) starts the buffer with LENGTH's characters before
 * the signature is appended.
 */
package com.mercadopago.point.sdk.pax.protocol.commands

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder

/**
 * Signature command.
 */
class SignatureCommand(private val signature: String) : BaseCommand() {

    override fun getCommandId(): String {
        return COMMAND_ID
    }

    override fun toString(): String {
        val sb = StringBuffer(LENGTH)
        sb.append(signature)
        return COMMAND_ID + FieldPadder.formatNumber(sb.toString().length, 3) + sb
    }

    companion object {

        const val COMMAND_ID = ""
        private const val LENGTH = "256"
    }
}
