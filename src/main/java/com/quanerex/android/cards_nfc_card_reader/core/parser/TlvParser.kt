/*
 * Finds the first occurrence of an EMV tag in a hex-encoded response by walking the response tag
 * by tag. The first byte of the sought tag picks a one-byte or two-byte matcher, which is tried at
 * each offset. On a miss, the walk skips the tag bytes, the length byte and the value.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser

import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.TagMatcherFactory
import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TlvLengthParser
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils

object TlvParser {
    fun findTag(tag: EmvTag, command: String): TlvTagData? {
        val binaryCommand = HexUtils.hexStringToBytes(command)
        return try {
            var i = 0
            val byteArray = HexUtils.hexStringToBytes(tag.tag)
            if (byteArray.isEmpty()) return null
            val tagParser = TagMatcherFactory.createMatcher(byteArray)
            while (i < binaryCommand.size) {
                tagParser.parse(i, byteArray, binaryCommand)?.let {
                    return@findTag it
                }
                // A first byte whose low five bits are all set starts a two-byte tag, so 9F02
                // skips 3 bytes for tag plus length, and 95 skips 2.
                val jumpBytes = if (((binaryCommand[i].toInt() and 0x1F) == 0x1F)) 3 else 2
                // Only the value length returned by readLength is added, read at the first length
                // byte.
                i += jumpBytes + TlvLengthParser.readLength(i + jumpBytes - 1, binaryCommand).first
            }
            null
        } catch (e: Exception) {
            null
        }
    }
}
