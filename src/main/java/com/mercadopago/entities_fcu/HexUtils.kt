/*
 * Converts byte arrays to uppercase hexadecimal text and back, and decodes hex text straight into
 * a UTF-8 string.
 */
package com.mercadopago.entities_fcu

object HexUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val hexChars = "0123456789ABCDEF".toCharArray()
        val result = CharArray(bytes.size * 2)
        for (idx in bytes.indices) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, giving "FF" rather than a
            // negative index.
            val v = bytes[idx].toInt() and 0xFF
            result[2 * idx] = hexChars[v ushr 4]
            result[2 * idx + 1] = hexChars[v and 0x0F]
        }
        return String(result)
    }

    @JvmStatic
    fun hexToString(hex: String?): String? {
        // Null and empty input both return null, never an empty string.
        if (hex.isNullOrEmpty()) {
            return null
        }
        val bytes = fromHex(hex)
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun fromHex(hex: String): ByteArray {
        if (hex.length % 2 != 0) {
            throw IllegalArgumentException("Hex String must have even number of characters!")
        }
        val bytes = ByteArray(hex.length / 2)
        var i = 0
        while (i < hex.length) {
            val high = Character.toLowerCase(hex[i++])
            val low = Character.toLowerCase(hex[i++])
            val highVal = Character.digit(high, 16) shl 4
            val lowVal = Character.digit(low, 16)
            // By this point i has already advanced by two, so i / 2 - 1 is this pair's byte index:
            // after reading "0A" at positions 0 and 1, i is 2 and the byte goes to index 0.
            bytes[i / 2 - 1] = (highVal or lowVal).toByte()
        }
        return bytes
    }
}
