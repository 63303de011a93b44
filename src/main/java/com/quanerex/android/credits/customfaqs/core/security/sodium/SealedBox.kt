/*
 * Wraps libsodium sealed boxes. decrypt validates the text, Base64-decodes it and opens it with
 * the key pair. encrypt seals bytes with the public key and returns Base64 text. Null keys are
 * only reported to ErrorTracker at construction, not rejected. A native failure in either
 * direction is tracked with the Base64 public key and then thrown as a dedicated exception.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

import android.util.Base64
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ErrorTracker
import org.libsodium.jni.SodiumJNI

internal class SealedBox(
    val publicKey: ByteArray?,
    private val privateKey: ByteArray?
) {

    companion object {
        /**
         * This is the overhead a sealed box adds: a 32-byte ephemeral public key plus a 16-byte
         * MAC, so plaintext length is the ciphertext length minus 48.
         */
        const val SEAL_BYTES = 48
        const val PUBLIC_KEY_ERROR_MESSAGE = "Public Key shouldn´t be null"
        const val PRIVATE_KEY_ERROR_MESSAGE = "Private Key shouldn´t be null"
    }

    init {
        publicKey ?: trackKeyError(PUBLIC_KEY_ERROR_MESSAGE)
        privateKey ?: trackKeyError(PRIVATE_KEY_ERROR_MESSAGE)
    }

    private fun errorMessage(message: String, message64: ByteArray) =
        "publicKey: " +
                "${publicKey.encodeBase64}, " +
                "message64: " +
                "$message64, " +
                "message: " +
                message

    private fun trackKeyError(message: String){
        ErrorTracker.track(message)
    }

    fun decrypt(message: String?): String {
        if(message == null){
            throw NullMessageException()
        }
        if(message.isEmpty()){
            throw EmptyMessageException()
        }
        if(message.length < SEAL_BYTES){
            throw InvalidLengthMessageErrorException()
        }

        val message64: ByteArray = try {
            Base64.decode(message, Base64.NO_WRAP)
        } catch (e: java.lang.IllegalArgumentException) {
            throw MessageConversionErrorException()
        }

        // The opened plaintext is exactly the decoded length minus SEAL_BYTES, so 60 decoded bytes
        // give a 12-byte buffer.
        val encodedBuffer = ByteArray(message64.size - SEAL_BYTES)

        val result = SodiumJNI.crypto_box_seal_open(encodedBuffer, message64, message64.size, publicKey, privateKey)
        // libsodium returns 0 on success; any other result, such as a mismatched key pair or
        // altered ciphertext, is tracked and then thrown.
        encodedBuffer.takeIf { result == 0 } ?: run {
            trackKeyError(errorMessage("Decryption Failed", message64))
            throw DecryptingErrorException()
        }

        val decodedString = String(encodedBuffer)

        return decodedString
    }

    @Throws(EncryptingErrorException::class)
    fun encrypt(toEncrypt: ByteArray): String {
        val messageBuffer = ByteArray(SEAL_BYTES + toEncrypt.size)
        // The buffer is kept only when crypto_box_seal returns 0; otherwise null skips the return
        // and falls through to tracking and the throw.
        val resultMessageBuffer = messageBuffer.takeIf {
            SodiumJNI.crypto_box_seal(
                it,
                toEncrypt,
                toEncrypt.size,
                publicKey
            ) == 0
        }

        resultMessageBuffer?.encodeBase64?.let {
            return it
        }

        trackKeyError(errorMessage("Encryption Failed", messageBuffer))

        throw EncryptingErrorException()
    }
}
