/*
 * Builds the hex data that answers a parsed data object list, in the map's iteration order. A
 * handler registered for a tag supplies that tag's value and size. Any other tag is looked up in
 * the transaction data.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.dol

import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger

class DolDataBuilder {
    private val handlers = mutableMapOf<String, (String, Int, ArrayList<TlvTagData>) -> Pair<String, Int>>()
    /**
     * When set, the result starts with the total byte count as two hex digits, so 11 bytes gives
     * 0B.
     */
    var prependLength = false

    fun build(
        dolData: Map<String, Int>,
        transactionData: ArrayList<TlvTagData>
    ): String {
        val buffer = StringBuilder()
        var totalLength = 0
        dolData.forEach { (tag, length) ->
            val pair = handlers[tag]?.invoke(tag, length, transactionData)
            if (pair != null) {
                val (data, dataSize) = pair
                buffer.append(data)
                totalLength += dataSize
            } else {
                val tlvTag = transactionData.find { it.tag == tag }
                // A missing tag, or a length other than the requested one, is only logged. The
                // value found is still appended.
                if (tlvTag == null || tlvTag.length != length) {
                    SensitiveDataLogger.log("Tag ${tlvTag?.tag} has invalid length")
                    SensitiveDataLogger.log("Expected length: $length")
                }
                buffer.append(tlvTag?.value)
                // A missing tag adds nothing to the total.
                totalLength += tlvTag?.length ?: 0
            }
        }

        return if (prependLength) {
            "%02X".format(totalLength).plus(buffer.toString())
        } else {
            buffer.toString()
        }
    }
}
