package com.quanerex.android.security.attestation.playIntegrity.utils

import java.security.MessageDigest

/**
 * Unkeyed hashing of attestation tokens: SHA-256 as lowercase hex.
 */
class Hashing {

    companion object {
        /** SHA-256 of the UTF-8 text as 64 lowercase hex chars; null when hashing fails. */
        fun hash(text: String): String? = try {
            MessageDigest.getInstance("SHA-256")
                .digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
