/*
 * Holds the expected app-signature hash and its algorithm, plus an enum that tags signature
 * variants with integer codes.
 */
package com.mercadopago.util.tracking

import com.quanerex.android.authentication.signature.HashType

class SignatureTracker {

    internal val hashType: HashType = HashType.SHA_256

    // Expected signature hash, Base64-encoded.
    val signature: String = "DkL3YhUjMbVXUyzmusfEURhSHUbGoNX89Hbdu7u7nyI=\n"

    companion object {}

    enum class SIGNATURE(val value: Int) {
        OLD(1),
        NEW(2)
    }
}
