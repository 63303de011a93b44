/*
 * Turns a hex data object list into a map from tag to requested length. Each entry is a one-byte
 * or two-byte tag followed by a single length byte. For 9F020695 05, the result maps 9F02 to 6 and
 * then 95 to 5.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.dol

import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class DolHexParser : DolTagParser {
    companion object
    override fun parse(hexString: String): Map<String, Int> {
        SensitiveDataLogger.log("Parse DOL: $hexString")
        val bytes = HexUtils.hexStringToBytes(hexString)
        // The insertion-ordered map keeps list order, which the builder relies on. A repeated tag
        // keeps its first position but takes the later length.
        val result = mutableMapOf<String, Int>()
        var i = 0
        while (i < bytes.size) {
            val tag = if ((bytes[i].toInt() and 0x1F) == 0x1F) {
                "%02X%02X".format(bytes[i], bytes[i+1])
            } else {
                "%02X".format(bytes[i])
            }
            val length = bytes[if ((bytes[i].toInt() and 0x1F) == 0x1F) i+2 else i+1].toInt()
            result[tag] = length
            i += if ((bytes[i].toInt() and 0x1F) == 0x1F) 3 else 2
        }
        return result
    }
}
