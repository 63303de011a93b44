/*
 * Builds the close-message command from one message string. The command id is set to RESPONSE_ID
 * when the object is built. The text form is that id, the fixed field "032" and the message passed
 * through FieldPadder.padWithSpaces with width 32. Equality and the hash depend only on the
 * message.
 */
package com.mercadopago.point.sdk.pax.protocol.commands

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder

internal class MessageCloseCommand(messageClose: String) : BaseCommand() {

    private val closeMessage = messageClose

    init {
        commandId = RESPONSE_ID
    }

    override fun toString(): String {
        // The literal "032" is the same number as the width given to padWithSpaces, so the
        // declared length matches the field only when the padder returns exactly 32 characters.
        return RESPONSE_ID + "032" +
                FieldPadder.padWithSpaces(32, closeMessage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageCloseCommand) return false

        if (closeMessage != other.closeMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return closeMessage.hashCode()
    }

    companion object {
        const val RESPONSE_ID = "RMC"
    }
}
