/*
 * Creates a libsodium key pair the first time sealedBox is read, publishes its public key as
 * Base64, and opens Base64 sealed-box messages with that pair. Each instance creates its own pair,
 * so a message opens only if it was sealed against this instance's getPublicKey result. Every
 * decrypt failure is passed to SealedBox.trackError with the caller name, then a specific
 * exception is thrown.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

import android.util.Base64.NO_WRAP
import android.util.Base64.decode
import android.util.Base64.encode
import com.google.android.gms.internal.recaptcha.u1
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import org.libsodium.jni.SodiumJNI

class SealedBoxLocalStorage {

    /**
     * If native setup throws a RuntimeException the value is null, and lazy keeps that null, so
     * decrypt and getPublicKey return empty strings from then on.
     */
    val sealedBox: SealedBox? by lazy {
        try {
            org.libsodium.jni.b.a()
            // The buffers take their sizes from libsodium before crypto_box_keypair fills them.
            val sealPublicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes().toInt())
            val sealSecretKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes().toInt())
            SodiumJNI.crypto_box_keypair(sealPublicKey, sealSecretKey)
            SealedBox(sealPublicKey, sealSecretKey)
        } catch (err: RuntimeException) {
            u1.z("Cannot find Sodium Library.")
            null
        }
    }

    internal fun decrypt(message64: String?, fromClass: String): String {
        // Without the native library, decrypt returns an empty string instead of throwing.
        if (sealedBox == null) {
            return ""
        }
        if (message64 == null) {
            SealedBox.trackError("Null Message Error", fromClass)
            throw NullMessageException()
        }
        if (message64.isEmpty()) {
            SealedBox.trackError("Empty Message Error", fromClass)
            throw EmptyMessageException()
        }
        // Input shorter than the 48-byte sealing overhead is rejected before Base64 decoding.
        if (message64.length < crypto_box_SEALBYTES) {
            SealedBox.trackError("Invalid Lenght Message Error", fromClass)
            throw InvalidLengthMessageErrorException()
        } else {
            val decoded = try {
                decode(message64, NO_WRAP)
            } catch (ex: IllegalArgumentException) {
                SealedBox.trackError("Message Base64 Conversion Error", fromClass)
                throw MessageConversionErrorException()
            }
            // Plaintext length is the decoded size minus the overhead; for example, 80 decoded
            // bytes give a 32-byte buffer.
            val decrypted = ByteArray(decoded.size - crypto_box_SEALBYTES)
            val result = SodiumJNI.crypto_box_seal_open(
                decrypted,
                decoded,
                decoded.size,
                sealedBox!!.publicKey,
                sealedBox!!.privateKey
            )
            // A non-zero result means the box could not be opened with this key pair.
            if (result != 0) {
                val publicKey = String(encode(sealedBox!!.publicKey, NO_WRAP))
                CrashTracker.trackException(
                    TrackableException(
                        "publicKey: $publicKey, message64: $decoded, " +
                            "message: ${String(decrypted)} "
                    )
                )
                SealedBox.trackError("Decrypting Error", fromClass)
                throw DecryptingErrorException()
            }
            return String(decrypted)
        }
    }

    /**
     * Returns an empty string when no key pair exists, otherwise the public key in Base64 without
     * line breaks.
     */
    fun getPublicKey() = String(encode(sealedBox?.publicKey ?: ByteArray(0), NO_WRAP))
        .takeIf { sealedBox != null }.orEmpty()

    companion object {
        // Overhead a sealed box adds to the plain message (ephemeral public key + MAC).
        private const val crypto_box_SEALBYTES = 48
    }
}
