/*
 * Decrypts Base64-encoded libsodium sealed boxes addressed to a key pair that each Decryptor
 * generates on first use of keyPair. Callers share the public half (ComboVirtualActivity sends it
 * in a request), and decrypt opens messages with both halves. Input is checked in order: null,
 * empty, under 48 characters, then Base64 decoding. Each failure sends a tracking event through
 * KeyPair2.reportError and throws a DecryptErrorExeption subtype. The keys live only in this
 * object, so only the instance whose public key was shared can open messages sealed to it.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

import android.util.Base64
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import org.libsodium.jni.SodiumJNI

class Decryptor {

    /**
     * Generated once on first access, so a Decryptor keeps the same keys for its whole lifetime.
     */
    val keyPair : Lazy<KeyPair2> = lazy { generateKeyPair() }

    private fun generateKeyPair() : KeyPair2 {

        val publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes().toInt())
        val privateKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes().toInt())

        SodiumJNI.crypto_box_keypair(publicKey, privateKey)

        return KeyPair2(publicKey, privateKey)
    }

    /**
     * fromClass only labels the tracking events and does not affect decryption.
     */
    fun decrypt(message : String?, fromClass : String) : String {
        val keyPair = this.keyPair.value

        if (message == null) {
            KeyPair2.reportError("Null Message Error", fromClass)
            throw NullMessageException()
        }
        else if (message.isEmpty()) {
            KeyPair2.reportError("Empty Message Error", fromClass)
            throw EmptyMessageException()
        }
        else if (message.length < 48) {
            KeyPair2.reportError("Invalid Lenght Message Error", fromClass)
            throw InvalidLengthMessageErrorException()
        }

        var message64 : ByteArray

        try {
            // NO_WRAP matches how the public key is encoded; invalid Base64 makes decode throw
            // IllegalArgumentException, which is mapped to MessageConversionErrorException.
            message64 = Base64.decode(message, Base64.NO_WRAP)
        } catch (e : IllegalArgumentException) {
            KeyPair2.reportError("Message Base64 Conversion Error", fromClass)
            throw MessageConversionErrorException()
        }

        // A sealed box adds 48 bytes: the ephemeral public key and the MAC
        val messageDecrypted = ByteArray(message64.size - 48)

        // Opens the box with this instance's key pair and returns 0 on success, leaving the
        // plaintext in messageDecrypted; for example, 100 decoded bytes yield a 52-byte buffer.
        val result = SodiumJNI.crypto_box_seal_open(messageDecrypted, message64, message64.size, keyPair.publicKey, keyPair.privateKey)

        if (result == 0) {
            // The plaintext bytes are read as UTF-8.
            return String(messageDecrypted, Charsets.UTF_8)
        } else {
            val publicKey = String(Base64.encode(keyPair.publicKey, Base64.NO_WRAP), Charsets.UTF_8)
            val messageString = String(messageDecrypted, Charsets.UTF_8)
            // On failure, a crash report with the Base64 public key and the buffer contents is
            // sent in addition to the tracking event, before throwing.
            val report = TrackableException("publicKey: $publicKey, message64: $message64, message: $messageString ")
            CrashReporter.report(report)

            KeyPair2.reportError("Decrypting Error", fromClass)
            throw DecryptingErrorException()
        }
    }
}
