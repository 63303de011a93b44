/*
 * Both encrypt and decrypt get the key through key(), which takes a lock shared by every instance.
 * Every exception on the way becomes an InvalidEncryptException. This includes a failed GCM tag
 * check on altered bytes or bytes written under another key.
 */
package com.quanerex.android.local.storage.io

import android.content.Context
import android.util.Base64
import com.quanerex.android.local.storage.io.aes.InvalidEncryptException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the bytes with AES-GCM under the app's local storage key (made once, on first use, and
 * kept in the app's private preferences). What it writes is the 12-byte IV followed by the
 * ciphertext.
 */
class EncryptedIoHandler(context: Context) : IoHandler {

    private val appContext: Context = context.applicationContext ?: context

    override fun encrypt(data: ByteArray): ByteArray = try {
        // A new random IV is drawn on each call, because GCM must not reuse an IV under the same
        // key.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        // The output is 12 IV bytes, then the ciphertext, then a 16-byte tag; for example, 10
        // input bytes give 38 bytes.
        iv + cipher.doFinal(data)
    } catch (e: Exception) {
        throw InvalidEncryptException(e.message, e)
    }

    override fun decrypt(data: ByteArray): ByteArray = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The IV is read back from the first 12 bytes. Input shorter than 12 bytes also ends in
        // InvalidEncryptException.
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
        cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    } catch (e: Exception) {
        throw InvalidEncryptException(e.message, e)
    }

    /**
     * The lock lives in the companion, so two instances calling key() for the first time cannot
     * generate two different keys.
     */
    private fun key(): SecretKey = synchronized(lock) {
        val preferences = appContext.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
        val stored = preferences.getString(KEY_NAME, null)
        if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        } else {
            val generated = KeyGenerator.getInstance("AES").apply { init(KEY_BITS) }.generateKey()
            // commit writes the key to disk before the lock is released, so data encrypted with it
            // can still be decrypted after a restart.
            preferences.edit().putString(KEY_NAME, Base64.encodeToString(generated.encoded, Base64.NO_WRAP)).commit()
            generated
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        const val KEY_BITS = 256
        const val KEY_FILE = "LOCAL_STORAGE_KEYS"
        const val KEY_NAME = "kvs_key"
        val lock = Any()
    }
}
