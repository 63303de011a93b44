/*
 * Carries a prebuilt command string under a caller-given key. The key becomes the command id,
 * toString returns the string unchanged, and equals and hashCode both use key and string together.
 */
package com.mercadopago.point.sdk.pax.protocol.commands

/**
 * Represents a command that doesn't parse any of the relevant fields.
 */
class RawCommand(val key: String, val commandToSend: String) : BaseCommand() {

    /**
     * Set in init so that the id is fixed for the command's whole life.
     */
    init {
        commandId = key
    }

    override fun toString(): String {
        return commandToSend
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawCommand) return false

        if (key != other.key) return false
        if (commandToSend != other.commandToSend) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + commandToSend.hashCode()
        return result
    }
}
