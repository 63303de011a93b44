/*
 * Picks the two-byte matcher when the first tag byte has its low five bits set, and otherwise the
 * one-byte matcher.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.tag

internal object TagMatcherFactory {
    fun createMatcher(tagBytes: ByteArray): TagParser {
        return if ((tagBytes[0].toInt() and 0x1F) == 0x1F) {
            ExtendedTagParser()
        } else {
            SingleByteTagParser()
        }
    }
}
