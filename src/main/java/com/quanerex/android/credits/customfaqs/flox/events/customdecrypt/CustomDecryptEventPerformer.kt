/*
 * Handles the custom_decrypt event. It reads a Base64 sealed-box ciphertext and a target brick id
 * from the event, and opens the box with the key pair of a SodiumProvider. It then writes the
 * plaintext, split into groups of four characters, into the brick. The provider is created on
 * first use and stored in SecurityHolder, so later events reuse it. Missing fields and each
 * decryption failure throw, and the callback completes only after the brick has been updated.
 */
package com.quanerex.android.credits.customfaqs.flox.events.customdecrypt

import com.google.android.gms.internal.mlkit_vision_common.y
import android.util.Base64
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.customfaqs.core.security.SecurityHolder
import com.quanerex.android.credits.customfaqs.core.security.sodium.DecryptingErrorException
import com.quanerex.android.credits.customfaqs.core.security.sodium.EmptyMessageException
import com.quanerex.android.credits.customfaqs.core.security.sodium.InvalidLengthMessageErrorException
import com.quanerex.android.credits.customfaqs.core.security.sodium.MessageConversionErrorException
import com.quanerex.android.credits.customfaqs.core.security.sodium.SealedBoxKeyPair
import com.quanerex.android.credits.customfaqs.core.security.sodium.SodiumProvider
import com.quanerex.android.credits.ui_components.flox.dtos.SecureFieldDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlin.text.Charsets
import org.libsodium.jni.SodiumJNI

@FloxPerformerEvent(eventType = "custom_decrypt")
class CustomDecryptEventPerformer : EventPerformer<CustomDecryptEventData> {

    override fun perform(
        flox: Flox,
        event: FloxEvent<CustomDecryptEventData>,
        callback: PerformerCallback?
    ) {
        // All three required values are checked before any decryption, and each missing one fails
        // with IllegalStateException.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as CustomDecryptEventData?
            ?: throw IllegalStateException("Data is mandatory to execute event")
        val encryptedPiece = data.number
            ?: throw IllegalStateException("Number is mandatory for decryption")
        val placeholderBrickId = data.placeholderBrickId
            ?: throw IllegalStateException("PlaceholderBrickId is mandatory for decryption")

        val sodiumProvider = SecurityHolder.sodium
            ?: SodiumProvider().also { SecurityHolder.sodium = it }
        val sealedBoxKeyPair = sodiumProvider.keys

        // decrypt message
        sealedBoxKeyPair.decryptMessage(encryptedPiece)
            .formatPiece()
            .let {
                // If the brick holds a SecureFieldDTO, its text is replaced through copyWithText;
                // any other data is posted back as it was.
                flox.getBrick(placeholderBrickId)
                    .run {
                        postData(
                            (this.data as? SecureFieldDTO)
                                ?.copyWithText(it) ?: this.data)
                    }
                // Reached only when decryption and posting succeed; any thrown exception skips it.
                callback?.onComplete()
            }
    }

    /**
     * Throws a distinct SealedBoxExeption subclass at each failure stage, so an empty, short,
     * non-Base64 or undecryptable message can be told apart.
     */
    private fun SealedBoxKeyPair.decryptMessage(message: String): ByteArray {
        if (message.isEmpty()) {
            throw EmptyMessageException()
        }
        if (message.length < P_SIZE) {
            throw InvalidLengthMessageErrorException()
        }
        // Android's Base64.decode reports malformed input with IllegalArgumentException, which is
        // mapped to MessageConversionErrorException.
        val encryptedMessage = try {
            Base64.decode(message, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            throw MessageConversionErrorException()
        }
        // The plaintext is the decoded ciphertext minus the 48 bytes of sealed-box overhead; for
        // example, 60 decoded bytes give a 12-byte buffer.
        val decryptedMessage = ByteArray(encryptedMessage.size - P_SIZE)
        // crypto_box_seal_open writes into the buffer and returns 0 on success. It needs the
        // recipient's public key as well as the private one.
        val result = SodiumJNI.crypto_box_seal_open(
            decryptedMessage,
            encryptedMessage,
            encryptedMessage.size,
            this.publicKey,
            this.privateKey
        )
        // On failure, the public key and message are reported to CrashReporter before the
        // exception is thrown.
        if (result != 0) {
            CrashReporter.logException(
                TrackableException(
                    "publicKey: ${y.e(this.publicKey)}, message64: $encryptedMessage, message: Decryption Failed"
                )
            )
            throw DecryptingErrorException()
        }
        return decryptedMessage
    }

    /**
     * Decodes the bytes as UTF-8 and puts a space after every four characters; for example,
     * 1234567890 becomes 1234 5678 90.
     */
    private fun ByteArray.formatPiece(): String =
        String(this, Charsets.UTF_8).chunked(4).joinToString(" ")

    companion object {
        // bytes the sealed box adds on top of the plain message
        private const val P_SIZE = 48
    }
}
