/*
 * Shortens a value to its leading half, at most ten characters.
 */
package com.quanerex.android.security_two_fa.faceauth.tracking

internal class TransactionIdMasker {
    fun mask(value: String): String {
        // Length 5 keeps 2 characters; length 30 keeps 10.
        val half = value.length / 2
        val maxMask = 10
        val masked = half.coerceAtMost(maxMask)
        return value.substring(0, masked)
    }

    companion object
}
