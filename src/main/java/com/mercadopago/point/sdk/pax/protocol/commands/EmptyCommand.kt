/*
 * Command with neither an id nor any text, since both overrides return empty strings.
 */
package com.mercadopago.point.sdk.pax.protocol.commands

/**
 * Command with no content.
 */
class EmptyCommand: BaseCommand() {

    override fun getCommandId(): String {
        return ""
    }

    override fun toString(): String {
        return ""
    }

    companion object {
    }
}
