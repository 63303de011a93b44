/*
 * Creates a libsodium box key pair on first use and opens Base64-encoded sealed boxes with it,
 * returning the plaintext as UTF-8 text. The keys live only in the lazy property, so all decrypt
 * calls on one instance share them and can open only data sealed to that public key.
 */
package com.quanerex.android.acquisition.commons.core.sodium

import android.util.Base64

import com.google.android.gms.internal.recaptcha.u1

import org.libsodium.jni.SodiumJNI

class SealedBoxLocalStorage {

    /**
     * Built once, on first read; the array sizes come from libsodium so they match what
     * crypto_box_keypair fills.
     */
    val sealedBox: SealedBoxKeyPair by lazy {
        org.libsodium.jni.b.a()
        val publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes().toInt())
        val privateKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes().toInt())
        SodiumJNI.crypto_box_keypair(publicKey, privateKey)
        SealedBoxKeyPair(
            publicKey = publicKey,
            secretKey = privateKey
        )
    }

    fun decrypt(value: String): String {
        val keyPair = sealedBox
        val cipherText = Base64.decode(value, Base64.NO_WRAP)
        // A sealed box adds 48 bytes: the ephemeral public key and the MAC
        val sealedBox = ByteArray(cipherText.size - 48)
        // Opening needs both keys of the recipient and writes the plaintext into the buffer sized
        // above; a nonzero result means verification failed.
        if (SodiumJNI.crypto_box_seal_open(sealedBox, cipherText, cipherText.size, keyPair.publicKey, keyPair.secretKey) != 0) {
            u1.z("Error validating Sealed Box Decryption failed. Ciphertext failed verification")
        }
        val charset = Charsets.UTF_8
        return String(sealedBox, charset)
    }
}
