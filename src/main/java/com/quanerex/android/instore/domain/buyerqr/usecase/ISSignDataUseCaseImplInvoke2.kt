/*
 * Signs the whole data array with Ed25519, using only the private half of the key pair.
 */
package com.quanerex.android.instore.domain.buyerqr.usecase

import com.quanerex.android.instore.domain.models.buyerqr.ISKeyPair
import org.bouncycastle.crypto.Signer
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

internal fun signWithEd25519(
    keyPair: ISKeyPair,
    data: ByteArray,
): ByteArray {
    // The private key is read from the start of the key pair's byte array.
    val privateKey = Ed25519PrivateKeyParameters(keyPair.privateKey, 0)
    val signer: Signer =
        Ed25519Signer().apply {
            init(true, privateKey)
            update(data, 0, data.size)
        }
    return signer.generateSignature()
}
