package com.quanerex.android.credits.toolkit.security.sodium

/**
 * Example: a 100-byte input gives a 52-byte buffer; under 48 bytes throws
 * NegativeArraySizeException.
 */
internal class DecryptionBufferFactory(private val value: ByteArray) : () -> ByteArray {
    // The decrypted output is 48 bytes shorter than the encrypted input.
    override fun invoke() =
        ByteArray(value.size - 48)
}
