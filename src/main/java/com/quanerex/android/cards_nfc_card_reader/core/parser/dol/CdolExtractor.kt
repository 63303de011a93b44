/*
 * Parses a data object list by delegating to its own DolHexParser.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.dol

class CdolExtractor : DolTagParser {
    private val parser = DolHexParser()
    override fun parse(hexString: String): Map<String, Int> {
        return parser.parse(hexString)
    }
}
