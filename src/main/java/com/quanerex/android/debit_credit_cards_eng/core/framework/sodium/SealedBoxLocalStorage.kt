/*
 * Opens libsodium sealed-box messages that arrive as Base64 text, using a key pair made on the
 * first decrypt and kept for the instance's life. decrypt checks for null, empty and short text,
 * then decodes the Base64 and checks the decoded length before opening the box. Each failure goes
 * to trackError with the caller's fromClass label and is raised as its own exception type.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

import android.util.Base64
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import org.libsodium.jni.SodiumJNI

internal class SealedBoxLocalStorage {

    /**
     * Lazy, so key generation runs only when decrypt first needs it, and later calls reuse the
     * same pair.
     */
    private val keyPairLazy = lazy {
        org.libsodium.jni.b.a()
        val publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes().toInt())
        val privateKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes().toInt())
        SodiumJNI.crypto_box_keypair(publicKey, privateKey)
        SealedBoxKeys(publicKey, privateKey)
    }

    @Throws(
        DecryptingErrorException::class,
        EmptyMessageException::class,
        InvalidLengthMessageErrorException::class,
        MessageConversionErrorException::class,
        NullMessageException::class
    )
    fun decrypt(message: String?, fromClass: String): String {
        val keyPair by keyPairLazy
        with(keyPair) {
            if (message == null) {
                this.trackError("Null Message Error", fromClass)
                throw (NullMessageException())
            }

            if (message.isEmpty()) {
                this.trackError("Empty Message Error", fromClass)
                throw (EmptyMessageException())
            }

            // A 48-character string passes this check but decodes to 36 bytes, so it fails the
            // byte check below.
            if (message.length < 48) {
                this.trackError("Invalid Lenght Message Error", fromClass)
                throw (InvalidLengthMessageErrorException())
            }
            val message64 = try {
                Base64.decode(message, Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                this.trackError("Message Base64 Conversion Error", fromClass)
                throw (MessageConversionErrorException())
            }

            if (message64.size < 48) {
                this.trackError("Invalid Lenght Message Error", fromClass)
                throw (InvalidLengthMessageErrorException())
            }

            // The output is 48 bytes shorter than the input: 100 decoded bytes give a 52-byte
            // buffer, and exactly 48 give an empty one.
            val decoded = ByteArray(message64.size - 48)

            val errorCode = SodiumJNI.crypto_box_seal_open(
                    decoded,
                    message64,
                    message64.size,
                    this.publicKey,
                    this.privateKey
            )

            val decodedString = String(decoded, Charsets.UTF_8)

            // Zero means the box opened. Any other code is sent to CrashTracker with the Base64
            // public key before the exception is thrown.
            if (errorCode == 0) {
                return String(decoded, Charsets.UTF_8)
            }

            val publicKey = String(Base64.encode(this.publicKey, Base64.NO_WRAP), Charsets.UTF_8)

            val ex = TrackableException("publicKey: $publicKey, message64: $message64, message: $decodedString ")

            CrashTracker.trackException(ex)

            this.trackError("Decrypting Error", fromClass)
            throw (DecryptingErrorException())
        }
    }
}
