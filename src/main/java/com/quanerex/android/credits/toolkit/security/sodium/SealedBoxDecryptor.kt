/*
 * Opens libsodium sealed boxes with a fixed key pair, turning ciphertext bytes into plaintext
 * bytes as a SecurityTransformer. The input must be a ByteArray, and the length checks run before
 * the native call.
 */
package com.quanerex.android.credits.toolkit.security.sodium

import com.quanerex.android.credits.toolkit.security.SecurityTransformer
import org.libsodium.jni.SodiumJNI
import java.io.Serializable

class SealedBoxDecryptor(
    private val publicKey: ByteArray,
    private val privateKey: ByteArray
) : SodiumLoader(), SecurityTransformer {

    override fun transform(serializable: Serializable): Serializable? {
        return openSealedBox(serializable as ByteArray)
    }

    private fun openSealedBox(value: ByteArray): ByteArray {

        if (value.isEmpty()) throw EmptyMessageException()
        // A sealed box carries a 48-byte overhead (ephemeral public key plus MAC)
        if (value.size < 48)
            throw InvalidLengthMessageErrorException()
        // For example, a 100-byte box gives a 52-byte plaintext buffer.
        val decrypted = ByteArray(value.size - 48)

        // A nonzero result means the box could not be opened with these keys, and it is reported
        // as DecryptingErrorException.
        if (SodiumJNI.crypto_box_seal_open(
                decrypted,
                value,
                value.size,
                publicKey,
                privateKey
            ) != 0
        ) {
            throw DecryptingErrorException()
        }
        return decrypted
    }
}
