/*
 * Pairs a private key and a public key, each held as raw bytes, in one Serializable value so both
 * travel together.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISKeyPair(
    val privateKey: ByteArray,
    val publicKey: ByteArray,
) : Serializable {
    override fun toString(): String {
        return "ISKeyPair(privateKey=${privateKey.contentToString()}, publicKey=${publicKey.contentToString()})"
    }
}
