/*
 * Encrypts selected values for a server. Each event creates a fresh libsodium key pair and
 * combines its private half with the server's Base64 public key by scalar multiplication. An
 * AES-256 key is derived from that secret with HMAC-SHA256, and every listed value is sealed with
 * AES-GCM and merged into Flox storage under its own name. After the loop the ephemeral public key
 * is written under internalKey, so the other side can derive the same secret.
 */
package com.mercadopago.android.credits.ifx_providers.dataEncrypt

import android.util.Base64
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import org.libsodium.jni.SodiumJNI
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@FloxPerformerEvent(eventType = "ifx_providers_encrypt")
class DataEncryptEventPerformer : EventPerformer {

    /**
     * Holds the secret from the latest perform call; each call replaces it, and the ephemeral
     * public key below, before any value is encrypted.
     */
    private var sharedSecret: ByteArray
    private var ephemeralPublicKey: ByteArray

    init {
        sharedSecret = ByteArray(0)
        ephemeralPublicKey = ByteArray(0)
    }

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback) {
        // When the event yields null data, nothing is read, encrypted or written.
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as DataEncryptEventData?
        eventData?.let { data ->
            org.libsodium.jni.a.a()
            val publicKey = data.publicKey
            val ephemeralPrivateKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes())
            ephemeralPublicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes())
            SodiumJNI.crypto_box_keypair(ephemeralPublicKey, ephemeralPrivateKey)
            val serverPublicKey = Base64.decode(publicKey, Base64.NO_WRAP)
            val sharedSecretBytes = ByteArray(SodiumJNI.crypto_scalarmult_bytes())
            // The shared secret is the scalar product of the ephemeral private key and the server
            // key, so the server can compute it again from its own private key and the ephemeral
            // public key stored at the end.
            SodiumJNI.crypto_scalarmult(sharedSecretBytes, ephemeralPrivateKey, serverPublicKey)
            sharedSecret = sharedSecretBytes

            for (key in data.keys) {
                // A non-null formId takes each value from that form; storage is read instead only
                // when formId is null.
                val dataToEncrypt = data.formId?.let {
                    flox.formManager.getFormData(it)[key].toString()
                } ?: run {
                    flox.storage.read(key)?.toString()
                }

                val encryptedText = dataToEncrypt?.let {
                    val encodedMessage = Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
                    // Encoding to Base64 and decoding again gives back the same bytes, so
                    // plaintext is just the value's default-charset bytes.
                    val plaintext = Base64.decode(encodedMessage, Base64.NO_WRAP)
                    // A fresh random 12-byte IV is drawn for every value, because GCM must never
                    // reuse an IV with the same key.
                    val iv = ByteArray(12)
                    SecureRandom().nextBytes(iv)

                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val sharedSecret = sharedSecret
                    // Derive the AES key from the shared secret with two HMAC-SHA256 rounds
                    val hmac = Mac.getInstance("HmacSHA256")
                    val sharedSecretHash = hmac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
                        .run { hmac.doFinal(sharedSecret) }
                    // The second round MACs the single byte 1 under the first result; HMAC-SHA256
                    // yields 32 bytes, so the AES key is 256-bit.
                    val encryptionKeyBytes =
                        hmac.init(SecretKeySpec(sharedSecretHash, "HmacSHA256"))
                            .run { hmac.doFinal(byteArrayOf(1)) }
                    val key = SecretKeySpec(encryptionKeyBytes, "AES")
                    val parameterSpec = GCMParameterSpec(128, iv)

                    try {
                        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec)
                        val encryptedBytes = cipher.doFinal(plaintext)
                        // The output is the IV followed by the ciphertext and the 16-byte tag that
                        // GCM appends for the 128-bit spec. For example, a 5-byte value gives 12 +
                        // 5 + 16 = 33 bytes, which is 44 Base64 characters.
                        val encodedData = Base64.encodeToString(
                            iv + encryptedBytes,
                            Base64.NO_WRAP
                        )
                        return@let encodedData
                    } catch (e: Exception) {
                        val errorMessage = e.message.toString()
                        return@let errorMessage
                    }
                }
                val encryptedData = mapOf(key to encryptedText!!)
                flox.storage.merge(encryptedData)
            }

            // This is written after the loop, so the ephemeral public key reaches storage only
            // once every listed value has been merged.
            flox.storage.write(
                data.internalKey,
                Base64.encodeToString(ephemeralPublicKey, Base64.NO_WRAP)
            )
        }
    }
}
