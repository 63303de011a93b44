package com.quanerex.android.cards_nfc_card_reader.core.utils

/**
 * Utilitários para conversão de strings hex para bytes e vice-versa.
 */
object HexUtils {
    
    /**
     * Converts a hex string to a byte array.
     */
    fun String.hexStringToBytes(): ByteArray {
        // An odd length throws IllegalStateException, and a non-hex pair throws
        // NumberFormatException. Example: "0aFF" gives bytes 0x0A and 0xFF.
        check(length % 2 == 0) { "Must have an even length" }
        
        return chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }
    
    /**
     * Sanitiza uma string hex retirando qualquer outro caractere diferente de 0-9 A-F.
     *
     * @param hexString String a ser sanitizada
     * @return byte array resultante da sanitizacao da string hexadecimal
     */
    fun sanitizeHexToBytes(hexString: String): ByteArray {
        if(hexString.isBlank()) return byteArrayOf()

        // Uppercasing keeps lowercase digits. Example: "0x1A:b" keeps 0, 1, A and B, giving 0x01
        // and 0xAB. The 'x' is dropped but its leading 0 stays.
        val sanitizedChars = hexString.uppercase()
            .filter { it in 'A'..'F' || it in '0'..'9' }
            .toList()
        // Input with no hex digits at all, such as ":-", also yields an empty array.
        if (sanitizedChars.isEmpty()) return byteArrayOf()

        // Completa com '0' à esquerda quando a quantidade de dígitos é ímpar
        val paddedChars = if (sanitizedChars.size % 2 != 0) listOf('0') + sanitizedChars else sanitizedChars

        val sanitizedHexString = paddedChars
            .chunked(2) { (firstChar, secondChar) ->
                "$firstChar$secondChar".toInt(16).toByte()
            }
            .toByteArray()

        return sanitizedHexString
    }
    
    /**
     * Converts a byte array to a hex string.
     */
    fun ByteArray.bytesToHexString(): String = joinToString("") { byte ->
        "%02x".format(byte).uppercase()
    }
}
