/*
 * Encrypts chosen Flox storage values much like DataEncryptEventPerformer. It makes an X25519 key
 * pair per run and forms a shared secret with the backend key from the event data, but uses that
 * raw shared secret directly as the AES-GCM key. Output uses Base64.DEFAULT, which inserts line
 * breaks and ends with a newline. The generated public key is written under internalKey after all
 * values are replaced.
 */
package com.quanerex.android.credits.merchant.openmarket.events.dataEncrypt

import android.util.Base64
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.libsodium.jni.SodiumJNI

@FloxPerformerEvent(eventType = "open_market_encrypt_old")
class DataEncryptOldEventPerformer : EventPerformer {

    /**
     * All three fields are reassigned on each perform, so none carries state from a previous run.
     */
    private var publicKey: ByteArray? = null
    private var secretKey: ByteArray? = null
    private var sharedSecret: ByteArray? = null

    // Generate keypair
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        org.libsodium.jni.a.a()
        // Generación de claves
        publicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes())
        secretKey = ByteArray(SodiumJNI.crypto_box_secretkeybytes())
        SodiumJNI.crypto_box_keypair(publicKey, secretKey)

        // Sacando token publico del backend de la respuesta
        val tokenKey = (event.data as DataEncryptEventData).publicKey
        // Se decodifica a bytes
        val backendPublicKey = Base64.decode(tokenKey, Base64.DEFAULT)
        // Se genera Shared Secret Enc
        sharedSecret = ByteArray(SodiumJNI.crypto_scalarmult_bytes())
        SodiumJNI.crypto_scalarmult(sharedSecret, secretKey, backendPublicKey)

        val keysToEncrypt: Array<String> = (event.data as DataEncryptEventData).keys
        for (key: String in keysToEncrypt) {

            // A missing entry is not skipped: Kotlin turns null into the text "null", which is
            // then encrypted and stored.
            val keyValue = flox.storage.read(key).toString()

            val byteArrayKey = keyValue.toByteArray()

            // Encriptación
            val encrypted = Base64.encodeToString(byteArrayKey, Base64.DEFAULT)

            // Encoding and then decoding returns the same bytes, so the plaintext is just the
            // UTF-8 bytes of the stored text.
            val iv = Base64.decode(encrypted, Base64.DEFAULT)

            val ivValue = ByteArray(12)
            SecureRandom().nextBytes(ivValue)

            // This local shadows the secretKey field; the key is the 32-byte scalar multiplication
            // output, so AES-256 is used.
            val secretKey = SecretKeySpec(sharedSecret, "AES")
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            val sec = GCMParameterSpec(128, ivValue)

            // Setting in encrypt mode
            c.init(Cipher.ENCRYPT_MODE, secretKey, sec)

            // Encrypting value
            val finalByteArray: String = try {
                val encbyteArray = c.doFinal(iv)
                val encrypt = ivValue + encbyteArray

                Base64.encodeToString(encrypt, Base64.DEFAULT)
            } catch (ex: Exception) {
                ex.message.toString()
            }

            flox.storage.merge(mapOf(key to finalByteArray))
        }

        // Pasar la clave publica generada a base 64 y guardarla en internalKey
        val ephemeralPublicKeyB64: String =
            Base64.encodeToString(publicKey!!, Base64.DEFAULT)
        flox.storage.write((event.data as DataEncryptEventData).internalKey, ephemeralPublicKeyB64)
    }
}
