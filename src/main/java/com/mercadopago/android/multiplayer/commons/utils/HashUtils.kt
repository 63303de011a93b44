package com.mercadopago.android.multiplayer.commons.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

/**
 * The primary id is the SHA-256 hex of the input plus epoch millis. The fallback keeps the
 * unhashed input and uses the current epoch millis as its suffix.
 */
internal object HashUtils {
    fun generateUniqueId(emailHash: String?): String {
        return try {
            "${sha256Hex(emailHash)}-${Date().time}"
        } catch (e: NoSuchAlgorithmException) {
            "$emailHash-${System.currentTimeMillis()}"
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha256Hex(input: String?): String =
        MessageDigest.getInstance("SHA-256").run {
            // A null input hashes the same as an empty string. Kotlin's toByteArray encodes as
            // UTF-8.
            val inputBytes = if (input == null) ByteArray(0) else input.toByteArray()
            update(inputBytes)
            val hash = digest()
            // The signum 1 keeps the hash positive, and %064x pads leading zeros, so the result is
            // always 64 hex chars.
            String.format("%064x", BigInteger(1, hash))
        }
}
