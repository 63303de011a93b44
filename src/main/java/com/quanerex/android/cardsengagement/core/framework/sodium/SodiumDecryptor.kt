/*
 * Opens libsodium sealed messages. decrypt validates Base64 text, decodes it and passes it with
 * the stored keys to crypto_box_seal_open, returning the result as UTF-8. Every failure step
 * records an event through reportError and throws its own DecryptErrorExeption subclass. Null keys
 * at construction are reported but not rejected.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

import android.util.Base64
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker
import org.libsodium.jni.SodiumJNI

class SodiumDecryptor {

    val privateKey: ByteArray?
    val publicKey: ByteArray?

    constructor(publicKey: ByteArray?, privateKey: ByteArray?) {
        // Each null key is tracked and sent to CrashReporter, yet construction continues and
        // stores the null.
        if (publicKey == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Public Key shouldn\u00b4t be null"))
        }

        if (privateKey == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Private Key shouldn\u00b4t be null"))
        }
        this.publicKey = publicKey
        this.privateKey = privateKey
    }

    /**
     * Public-key-only form: privateKey is always null after this constructor.
     */
    constructor(publicKey: ByteArray?) {
        if (publicKey == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Public Key shouldn\u00b4t be null"))
        }
        this.publicKey = publicKey
        this.privateKey = null
    }

    @Throws(
        DecryptingErrorException::class,
        EmptyMessageException::class,
        InvalidLengthMessageErrorException::class,
        MessageConversionErrorException::class,
        NullMessageException::class
    )
    fun decrypt(message: String?, fromClass: String): String {

        // apply returns its non-null receiver, so the run branch after the elvis executes only
        // when message is null.
        message?.apply {
            // Empty is checked first, so "" throws EmptyMessageException rather than the length
            // error.
            if (message.isEmpty()) {
                reportError("Empty Message Error", fromClass)
                throw EmptyMessageException()
            }

            // This counts Base64 characters, not bytes. For example, 48 characters decode to only
            // 36 bytes, so the byte check below is still needed.
            if (message.length < 48) {
                reportError("Invalid Lenght Message Error", fromClass)
                throw InvalidLengthMessageErrorException()
            }
        } ?: run {
            reportError("Null Message Error", fromClass)
            throw NullMessageException()
        }

        val message64 = try {
            Base64.decode(message, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            reportError("Message Base64 Conversion Error", fromClass)
            throw MessageConversionErrorException()
        }

        val msgSize = message64.size
        // Without this check, ByteArray(msgSize - 48) would get a negative size and throw.
        if (msgSize < 48) {
            reportError("Invalid Lenght Message Error", fromClass)
            throw InvalidLengthMessageErrorException()
        }
        // The output buffer is 48 bytes shorter than the input. For example, 64 characters decode
        // to 48 bytes, which gives an empty plaintext.
        val decodedMessage = ByteArray(msgSize - 48)
        val result =
            SodiumJNI.crypto_box_seal_open(decodedMessage, message64, message64.size, publicKey, privateKey)

        val msgString = String(decodedMessage, Charsets.UTF_8)

        // Zero takes the success path. Any other result reports and then throws
        // DecryptingErrorException.
        if (result == 0) {
            return String(decodedMessage, Charsets.UTF_8)
        } else {
            val publicKeyString = String(Base64.encode(publicKey, Base64.NO_WRAP), Charsets.UTF_8)
            CrashReporter.report(TrackableException("publicKey: $publicKeyString, message64: $message64, message: $msgString "))
            reportError("Decrypting Error", fromClass)

            throw DecryptingErrorException()
        }
    }

    companion object {
        /**
         * Sends one tracking event with error and from in its data, and also uses fromClass as the
         * application context.
         */
        fun reportError(error: String, fromClass: String) {
            val fromClassData = fromClass
            val errorData = error
            val data = mapOf("error" to errorData, "from" to fromClassData)
            MeliDataTracker.trackEvent("/cards/engagement/decrypting/error")
                .withData(data).withApplicationContext(fromClassData).send()
        }
    }
}
