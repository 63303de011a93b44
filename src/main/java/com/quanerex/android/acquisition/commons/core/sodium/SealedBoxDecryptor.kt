/*
 * Opens libsodium sealed boxes with a fixed key pair. decrypt Base64-decodes the input, has
 * crypto_box_seal_open write the plaintext into a buffer, and returns that buffer as UTF-8. The
 * key pair is decoded from Constants only on the first decrypt call and reused after that.
 */
package com.quanerex.android.acquisition.commons.core.sodium

import android.util.Base64
import com.google.firebase.perf.config.u
import org.libsodium.jni.SodiumJNI

@Suppress("SpellCheckingInspection")
class SealedBoxDecryptor {
    /**
     * Typed Lazy<Any>, so decrypt must cast the value to KeyPair.
     */
    private val keyPair: Lazy<Any> = lazy {
        KeyPair(Base64.decode(Constants.SodiumConstants.PUBLIC_KEY, Base64.NO_WRAP),
            Base64.decode(Constants.SodiumConstants.PRIVATE_KEY, Base64.NO_WRAP))
    }
    fun decrypt(cipherText: String): String {
        val keys = keyPair.value as KeyPair
        val inputCipherText = Base64.decode(cipherText, Base64.NO_WRAP)
        // 48 = crypto_box_SEALBYTES (ephemeral public key + MAC)
        val messageLen =
            inputCipherText.size - 48
        val decryptedCipherText = ByteArray(messageLen)

        val res = SodiumJNI.crypto_box_seal_open(
            decryptedCipherText, inputCipherText, inputCipherText.size,
            keys.publicKey, keys.privateKey)
        // A nonzero result means the MAC did not verify or the keys do not match.
        if (res != 0) {
            u.y("Error validating Sealed Box Decryption failed. Ciphertext failed verification")
            throw IllegalArgumentException("Sealed Box Decryption failed. Ciphertext failed verification")
        }
        return String(decryptedCipherText, Charsets.UTF_8)
    }
}
