/*
 * Matches a two-byte tag at a given offset of a TLV byte stream and, on a match, returns the tag
 * and its value as hex.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.tag

import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TagLength
import com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length.TlvLengthParser
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData

internal class ExtendedTagParser(
    private val lengthParser: TagLength = TlvLengthParser
) : TagParser {
    override fun parse(
        i: Int,
        tagByte: ByteArray,
        command: ByteArray
    ): TlvTagData? {
        // Gives null when the two bytes at i differ from the sought tag, so the caller moves on.
        return if (byteArrayOf(command[i], command[i + 1]).contentEquals(tagByte)) {
            val tagHex = """%02X%02X""".format(command[i], command[i + 1])
            // The length field begins after both tag bytes, and dataStart places the value
            // relative to that point.
            val (dataLength, dataStart) = lengthParser.readLength(i + 2, command)
            val dataEndIndex = i + 3 + dataLength
            val valueBytes = command.sliceArray(i + 2 + dataStart until dataEndIndex)
            TlvTagData(tag = tagHex, value = valueBytes.joinToString("") { "%02X".format(it) })
        } else {
            null
        }
    }
}
