/*
 * Holds the algorithm, hash and curve of a signature and builds a Java Security signature name
 * from them, throwing NoSuchAlgorithmException for any algorithm other than ECDSA.
 */
package com.quanerex.android.instore.buyerqr.security

import java.security.NoSuchAlgorithmException

class EcdsaSignatureSpec(val algorithm: String, val hash: String, val curve: String) : SignatureSpec {

    @Throws(NoSuchAlgorithmException::class)
    fun checkAlgorithm() {
        if (algorithm != "ECDSA")
            throw NoSuchAlgorithmException("$algorithm not available!")
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getSignatureName(): String {
        if (algorithm != "ECDSA")
            throw NoSuchAlgorithmException("$algorithm not available!")

        // For example, hash "SHA256" gives "SHA256withECDSA".
        return "${hash}with$algorithm"
    }

}
