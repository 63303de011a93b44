package com.mercadopago.point.sdk.pax.protocol.commands

import com.mercadopago.point.pos.utils.HexUtils
import com.mercadopago.point.sdk.pax.protocol.utils.Dc3Packager
import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder

/**
 * Command built from a raw data string. The message bytes are:
 * [length] [00 0F] [00 28] [data] [00 03] [00 02] [suffix] [00 09] [00 02] [prefix]
 * They are escaped, wrapped between 0x16 and 0x17, followed by the CRC and
 * packaged with DC3.
 */
class PackagedCommand(val datain: String) : BaseCommand() {

    val prefix: String = ""
    val suffix: String = ""

    override fun asBytes(): ByteArray {
        val body = datain
        val suffixField = FieldPadder.padWithSpaces(2, suffix)
        val prefixField = FieldPadder.padHexField(2, prefix, false)

        val commandLen = FieldPadder.formatNumber(prefixField.length + suffixField.length + body.length + 12, 3)

        val temp = (COMMAND_ID + commandLen).toByteArray(Charsets.ISO_8859_1).toMutableList()
        temp.addAll(listOf<Byte>(0x00, 0x0F))
        temp.addAll(listOf<Byte>(0x00, 0x28))
        var bb = body.toByteArray(Charsets.ISO_8859_1)
        temp.addAll(bb.toList())
        temp.addAll(listOf<Byte>(0x00, 0x03))
        temp.addAll(listOf<Byte>(0x00, 0x02))

        bb = suffixField.toByteArray(Charsets.ISO_8859_1)
        temp.addAll(bb.toList())

        temp.addAll(listOf<Byte>(0x00, 0x09))
        temp.addAll(listOf<Byte>(0x00, 0x02))

        bb = prefixField.toByteArray(Charsets.ISO_8859_1)
        temp.addAll(bb.toList())

        val msgBytes = temp.toByteArray()
        val msgFinal = ArrayList<Byte>()
        // start of frame
        msgFinal.add(0x16)

        // 0x13, 0x16 and 0x17 inside the message are escaped with 0x13
        val tempMsgList = ArrayList<Byte>()
        for (b in msgBytes) {
            var padded : Boolean = false
            if (b == 0x13.toByte()) {
                tempMsgList.add(0x13)
                tempMsgList.add(0x33)
                padded = true
            }
            if (b == 0x16.toByte()) {
                tempMsgList.add(0x13)
                tempMsgList.add(0x36)
                padded = true
            }
            if (b == 0x17.toByte()) {
                tempMsgList.add(0x13)
                tempMsgList.add(0x37)
                padded = true
            }
            if (!padded) {
                tempMsgList.add(b)
            }
        }
        msgFinal.addAll(tempMsgList)

        // end of frame
        msgFinal.add(0x17)

        // crc bytes, computed over the unescaped message plus the end byte
        val bytesWithETB = msgBytes.copyOf(msgBytes.size + 1)
        bytesWithETB[msgBytes.size] = 0x17
        bb = HexUtils.computeCrc16(bytesWithETB)
        msgFinal.addAll(bb.toList())

        val finalMessage = Dc3Packager.toByteArray(msgFinal)

        return (finalMessage)
    }

    override fun getCommandId(): String {
        return COMMAND_ID
    }

    override fun toString(): String {
        val sb = StringBuffer()
        val msgFinal = this.asBytes()
        sb.append(msgFinal.joinToString(""))
        return sb.toString()
    }

    companion object {
        const val COMMAND_ID = ""
    }
}
