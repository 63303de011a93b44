/*
 * Generates a libsodium key pair wrapped in a SealedBox, and opens sealed-box ciphertext with such
 * a box, both on the IO dispatcher. decryptValue checks its input in a fixed order: null, empty,
 * Base64, length, then private key. At the first failing check it logs through SealedBox.logError
 * and throws its own DecryptErrorException subtype. Once the private key has been checked, the
 * decoded ciphertext and plaintext buffers are zero-filled on every exit.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local

import android.util.Base64
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.DecryptingErrorException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.EmptyMessageException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.InvalidLengthMessageErrorException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.KeyGenerationException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.MessageConversionErrorException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.NullMessageException
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.SealedBox
import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.SealedBoxLocalUtils
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.libsodium.jni.SodiumJNI

/**
 * Keeps no key state of its own: keys live in the SealedBox that createSealedBox returns and that
 * decryptValue uses as its receiver.
 */
internal class SealedBoxDataSourceImpl(
    private val sealedBoxLocalUtils: SealedBoxLocalUtils
) {

    suspend fun createSealedBox(): SealedBox = withContext(Dispatchers.IO) {
        org.libsodium.jni.a.a()
        // Both buffer sizes come from the library's constants, so they follow its key lengths.
        val publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes())
        val privateKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes())
        // A nonzero result means generation failed; both buffers are zeroed so no partial key
        // material leaves the method.
        if (SodiumJNI.crypto_box_keypair(publicKey, privateKey) != 0) {
            publicKey.fill(0)
            privateKey.fill(0)
            throw KeyGenerationException()
        }
        SealedBox(publicKey = publicKey, privateKey = privateKey)
    }

    // region sealedbox
    @Suppress("ThrowsCount")
    suspend fun SealedBox.decryptValue(value: String?, fromClass: String): String = withContext(Dispatchers.IO) {
        // Each check assumes the earlier ones passed, and the exception type tells the caller
        // which check failed first.
        if (value == null) {
            SealedBox.logError("Null Message Error", fromClass)
            throw NullMessageException()
        }
        if (value.isEmpty()) {
            SealedBox.logError("Empty Message Error", fromClass)
            throw EmptyMessageException()
        }
        val base64Value = try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is turned into
            // MessageConversionErrorException.
            Base64.decode(value, Base64.NO_WRAP)
        } catch (exception: IllegalArgumentException) {
            SealedBox.logError("Message Base64 Conversion Error", fromClass)
            throw MessageConversionErrorException()
        }
        // Guards the size - 48 allocation below: for example, 60 decoded bytes leave a 12-byte
        // output buffer, while anything under 48 would give a negative size.
        if (base64Value.size < 48) {
            SealedBox.logError("Invalid Lenght Message Error", fromClass)
            throw InvalidLengthMessageErrorException()
        }
        val privateKeyNotNull = this@decryptValue.privateKey

        // The decoded ciphertext is zeroed by hand here because the finally block below is not yet
        // in effect.
        if (privateKeyNotNull == null) {
            SealedBox.logError("Key Generation Error", "")
            AppMonitoring.errorTracking.addCustomError(TrackableException("Private Key shouldn\u00b4t be null"))
            base64Value.fill(0)
            throw KeyGenerationException()
        }

        val cipherResponse = ByteArray(base64Value.size - 48)

        // The call gets both keys of the pair and the full decoded length; a nonzero result means
        // the box could not be opened with them.
        try {
            if (
                SodiumJNI.crypto_box_seal_open(
                    cipherResponse,
                    base64Value,
                    base64Value.size,
                    this@decryptValue.publicKey,
                    privateKeyNotNull
                ) != 0
            ) {
                SealedBox.logError("Decrypting Error", fromClass)
                throw DecryptingErrorException()
            }
            // String(...) builds a new decoded string, so zeroing cipherResponse in finally does
            // not change the returned value.
            return@withContext String(cipherResponse)
        } finally {
            // Runs both on success and when DecryptingErrorException is thrown.
            cipherResponse.fill(0)
            base64Value.fill(0)
        }
    }
    // endregion sealedbox
}
