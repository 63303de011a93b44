/*
 * Matches a one-byte tag at a given offset of a TLV byte stream and, on a match, returns the tag
 * and its value as hex.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.tag

import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TagLength
import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TlvLengthParser
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData

internal class SingleByteTagParser(
    private val lengthParser: TagLength = TlvLengthParser
) : TagParser {
    override fun parse(
        i: Int,
        tagByte: ByteArray,
        command: ByteArray
    ): TlvTagData? {
        // Only the first byte of tagByte is compared. A mismatch gives null so the caller moves
        // on.
        return if (command[i] == tagByte[0]) {
            val tagHex = """%02X""".format(command[i])
            // The length field begins right after the tag byte, and dataStart places the value
            // relative to that point.
            val (dataLength, dataStart) = lengthParser.readLength(i + 1, command)
            val dataEndIndex = i + 2 + dataLength
            val valueBytes = command.sliceArray(i + 1 + dataStart until dataEndIndex)
            TlvTagData(tag = tagHex, value = valueBytes.joinToString("") { "%02X".format(it) })
        } else {
            null
        }
    }
}
