/*
 * Lazily generates one libsodium box key pair per instance on first access and returns it as a
 * SealedBoxKeyPair.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

import org.libsodium.jni.SodiumJNI
import org.libsodium.jni.NaCl

class SealedBoxLocalStorage {
    val sealedBox by lazy {
        // Invoked before any SodiumJNI call in this block.
        NaCl.sodium()
        val publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes().toInt())
        val secretKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes().toInt())
        // Fills both arrays in place with a fresh random pair.
        SodiumJNI.crypto_box_keypair(publicKey, secretKey)
        SealedBoxKeyPair(
            publicKey,
            secretKey
        )
    }
}
