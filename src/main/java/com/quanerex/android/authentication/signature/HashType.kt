/*
 * Algorithm names passed to MessageDigest.getInstance when hashing package signatures.
 */
package com.quanerex.android.authentication.signature

internal enum class HashType(val value: String) {
    SHA("SHA"),
    SHA_256("SHA-256")
}
