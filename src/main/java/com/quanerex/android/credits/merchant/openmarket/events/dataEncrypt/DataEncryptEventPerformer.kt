/*
 * Encrypts chosen Flox storage values for a backend whose public key arrives in the event data.
 * Each run makes a fresh X25519 key pair and combines its secret half with the backend key into a
 * shared secret. It derives an AES key from that secret with two HMAC-SHA256 steps, then replaces
 * each listed value in storage with Base64 of a nonce plus its AES-GCM ciphertext. Last, the new
 * public key is written under internalKey, so whoever holds the matching backend private key can
 * derive the same secret.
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
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.libsodium.jni.SodiumJNI

@FloxPerformerEvent(eventType = "open_market_encrypt")
class DataEncryptEventPerformer : EventPerformer {

    /**
     * Both fields are overwritten on every perform, so nothing from an earlier run is reused.
     */
    private var sharedSecret: ByteArray = ByteArray(0)

    private var ephemeralPublicKey: ByteArray = ByteArray(0)

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        org.libsodium.jni.a.a()
        var backendPublicKey: ByteArray

        // Generación de claves
        val sk = ByteArray(SodiumJNI.crypto_box_secretkeybytes())
        ephemeralPublicKey = ByteArray(SodiumJNI.crypto_box_publickeybytes())
        SodiumJNI.crypto_box_keypair(ephemeralPublicKey,sk)

        // Sacando token publico del backend de la respuesta
        val tokenKey  = (event.data as DataEncryptEventData).publicKey
        // Se decodifica a bytes
        backendPublicKey = Base64.decode(tokenKey,Base64.NO_WRAP)
        // Se genera Shared Secret Enc
        val sharedSecretEnc = ByteArray(SodiumJNI.crypto_scalarmult_bytes())
        // Needs sk filled by the key pair step above; the product of that secret and the decoded
        // backend key is the shared secret.
        SodiumJNI.crypto_scalarmult(sharedSecretEnc,sk,backendPublicKey)
        sharedSecret=sharedSecretEnc

        val keysToEncrypt:Array<String> = (event.data as DataEncryptEventData).keys
        for (key:String in keysToEncrypt) {

            // Leyendo key desde memoria
            val keyValue = flox.storage.read(key) ?: continue

            val byteArrayKey = keyValue.toString().toByteArray(Charsets.UTF_8)

            // Se pasa el valor por Base64 y se genera un iv aleatorio de 12 bytes
            val iv = Base64.encodeToString(byteArrayKey,Base64.NO_WRAP)
            val ivImcomplet = Base64.decode(iv,Base64.NO_WRAP)
            val iv12Byte = ByteArray(12)
            SecureRandom().nextBytes(iv12Byte)

            // Encriptación
            val metodo = Cipher.getInstance("AES/GCM/NoPadding")
            val smK = (sharedSecret)
            // The AES key is not the raw shared secret: HMAC-SHA256 keyed by vectorprk over it
            // gives mass2, then HMAC keyed by mass2 over the single byte 0x01 gives 32 bytes, an
            // AES-256 key.
            val shaMac = Mac.getInstance("HmacSHA256")
            val vectorprk = ByteArray(32)
            val secretKeyCMacSpecPRK = SecretKeySpec(vectorprk,"HmacSHA256")
            shaMac.init(secretKeyCMacSpecPRK)
            val mass2 = shaMac.doFinal(smK)
            val secretKeyCMacSpecPRK2 = SecretKeySpec(mass2,"HmacSHA256")
            shaMac.init(secretKeyCMacSpecPRK2)
            val finalMK = byteArrayOf(0x01)
            val shaMacEncrypted = shaMac.doFinal(finalMK)
            val secretKey = SecretKeySpec(shaMacEncrypted,"AES")

            val sec = GCMParameterSpec(128,iv12Byte)
            val stringF = try {
                metodo.init(Cipher.ENCRYPT_MODE, secretKey,sec)
                val encbtArray = metodo.doFinal(ivImcomplet)
                // The 12-byte nonce is prepended so it can be read back; a 5-byte value gives 12 +
                // 5 + 16 tag bytes = 33 bytes, or 44 Base64 characters.
                val res = iv12Byte+encbtArray
                Base64.encodeToString(res,Base64.NO_WRAP)
            }catch (ex: Exception) {
                ex.message.toString()
            }

            flox.storage.merge(mapOf(key to stringF))

        }

        // Pasar la clave publica generada a base 64 y guardarla en internalKey
        val ephemeralPublicKeyB64: String =
            Base64.encodeToString(ephemeralPublicKey,Base64.NO_WRAP)
        flox.storage.write((event.data as DataEncryptEventData).internalKey,ephemeralPublicKeyB64)
    }

}
