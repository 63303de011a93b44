package com.quanerex.android.cards_nfc_card_reader.core.parser.tag.length

/**
 * Length and consumed count are kept apart so callers can step over the length field even when the
 * value is clamped or zero.
 */
object TlvLengthParser : TagLength {
    /**
     * Reads the next length bytes (short or long form) to get the TLV tag length.
     * The returned length never exceeds the bytes available after the length field.
     *
     * @param offset index of the first length byte
     * @param command response bytes
     * @return a pair representing the length and the bytes consumed count
     */
    override fun readLength(offset: Int, command: ByteArray): Pair<Int, Int> {
        val remaining = command.size - offset
        if (offset < 0 || remaining <= 0) return Pair(0, 0)

        val first = command[offset].toInt() and 0xFF
        // Short form: one byte is the length itself, clamped to what follows; e.g. 0x05 with only
        // 3 bytes after it gives (3, 1).
        if (first <= 0x7F) return Pair(minOf(first, remaining - 1), 1)

        // The low bits give the count of length bytes; 0x80 is read as one length byte.
        val lengthBytes = maxOf(first and 0x7F, 1)
        val consumed = 1 + lengthBytes
        // A truncated length field yields length 0 and consumes the rest of the buffer.
        if (consumed > remaining) return Pair(0, remaining)

        var length = 0L
        // Big-endian; 0x82 0x01 0x00 gives 256 with 3 bytes consumed. The value stops growing at
        // Int.MAX_VALUE, so extra bytes cannot overflow it.
        for (i in 1..lengthBytes) {
            length = minOf(
                (length shl 8) or (command[offset + i].toLong() and 0xFF),
                Int.MAX_VALUE.toLong()
            )
        }
        return Pair(minOf(length, (remaining - consumed).toLong()).toInt(), consumed)
    }
}
