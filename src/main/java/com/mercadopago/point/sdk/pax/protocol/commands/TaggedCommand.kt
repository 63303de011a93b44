package com.mercadopago.point.sdk.pax.protocol.commands

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder

/**
 * Tagged command: code, type and value fields, followed by the data field
 * when the type is [TYPE_ONE].
 */
class TaggedCommand : BaseCommand() {
    lateinit var code: String
    lateinit var type: String
    lateinit var value: String
    lateinit var data: String

    override fun getCommandId(): String {
        return COMMAND_ID
    }

    override fun toString(): String {
        val sb = StringBuffer()

        sb.append(FieldPadder.padNumericString(1, code))
        sb.append(FieldPadder.padNumericString(1, type))
        sb.append(FieldPadder.padNumericString(2, value))
        // data is only sent when type is TYPE_ONE
        if (TaggedCommand.TYPE_ONE == type) {
            sb.append(FieldPadder.padHexField(32, data, false))
        }
        return COMMAND_ID + FieldPadder.formatNumber(sb.toString().length, 3) + sb
    }

    companion object {

        val COMMAND_ID = ""

        const val TYPE_ONE = "1"
    }

}
