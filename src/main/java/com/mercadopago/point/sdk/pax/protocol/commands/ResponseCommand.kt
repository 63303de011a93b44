/*
 * Serializes a response as two length-prefixed sections. The first section starts with the
 * one-place mode. When the mode is "0", it then holds a default value, the two-place response
 * text, an extra-data count and block, and a zero field. Any other mode writes zero fields
 * instead. The second section concatenates the items, preceded by their length plus 3 and by half
 * their length. Items can be collected with addItem before toString is called.
 */
package com.mercadopago.point.sdk.pax.protocol.commands

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder

/**
 * Response command: a section with the mode, the response code text and the
 * optional extra data, followed by the list of items.
 */
open class ResponseCommand : BaseCommand() {
    /**
     * Must be set before toString, or Kotlin throws UninitializedPropertyAccessException;
     * responseCode is only read when mode is "0".
     */
    lateinit var mode : String
    val defaultValue: String = "0"
    lateinit var responseCode: String
    /**
     * When null, only a zero count field is written and the 512-place block is left out.
     */
    var extraData: String? = null
    var items: ArrayList<String>? = null

    init {
        this.commandId = ""
    }

    override fun toString(): String {
        val sb = StringBuffer()

        sb.append(FieldPadder.padNumericString(1, mode))

        if ("0" == mode) {
            sb.append(FieldPadder.padNumericString(1, defaultValue))

            // text sent for the response code
            val responseMessage = when (responseCode) {
                "00", "0000" -> ""
                "1016", "9999" -> ""
                "1001", "1002", "1003", "1004", "1005", "1007", "1008", "1009",
                "1010", "1011", "1014", "1015", "1019",
                "1020", "1021", "1022", "1023", "1024",
                "2000", "2001", "2002", "2003", "2004",
                "2005", "2006", "2007", "2008", "2009",
                "9100", "9102", "9103", "9107", "9108", "9109", "9113", "9123" -> ""
                else -> ""
            }
            sb.append(FieldPadder.padWithSpaces(2, responseMessage))

            val extraDataValue = extraData
            if (extraDataValue == null) {
                sb.append(FieldPadder.padNumericString(3, "0"))
            } else {
                // half of the data length
                sb.append(FieldPadder.formatNumber(extraDataValue.length / 2, 3))
                // For a 10-character value the count field gets 5, then the value is padded to 512
                // places; an odd length rounds the count down.
                sb.append(FieldPadder.padWithSpaces(512, extraDataValue))
            }
            sb.append(FieldPadder.padNumericString(3, "0"))

        } else {
            sb.append(FieldPadder.padNumericString(1, "0"))
            sb.append(FieldPadder.padNumericString(2, "0"))
            sb.append(FieldPadder.padNumericString(3, "0"))
            sb.append(FieldPadder.padNumericString(3, "0"))
        }
        val result = StringBuffer()

        when {
            // A null list is replaced with an empty one here, so toString mutates state and the
            // item section comes out as lengths 3 and 0.
            items == null -> items = arrayListOf()
            else -> {
                items?.stream()?.forEach { item ->
                    result.append(item)
                }
            }
        }

        // With items "AB" and "CD", the item text is "ABCD", so the two fields that follow the
        // first section are 7 and 2, formatted to three places.
        return "" +
                FieldPadder.formatNumber(sb.length, 3) + sb.toString() +
                FieldPadder.formatNumber(result.length + 3, 3) +
                FieldPadder.formatNumber(result.length / 2, 3) +
                result.toString()
    }

    /**
     * Creates the list lazily. The return value is ArrayList.add's result, which is true for every
     * call.
     */
    fun addItem(s: String): Boolean {
        when {
            items == null -> items = arrayListOf()
        }

        return items!!.add(s)
    }
}
