/*
 * Provides hex SHA-256 hashing and fixed-marker padding helpers.
 */
package com.mercadopago.android.mpcontacts.core.utils

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

internal object HashUtils {
    fun sha256(email: String?): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(((email ?: "").toByteArray(StandardCharsets.UTF_8)))
        // %064x restores the leading zeros that BigInteger drops, so the result is always 64 hex
        // characters; null input is hashed as empty text.
        return String.format("%064x", BigInteger(1, bytes))
    }

    fun addPadding(value: String): String {
        return "3210${value}3210"
    }
}
