/*
 * Creates keys inside the Android Keystore: a throwaway AES key used to learn which hardware level
 * the device gives its keys, and a persistent RSA pair for key wrapping. Both methods turn any
 * exception into a failed Result, so callers must read the Result. The AES key always uses the
 * fixed alias TempKey, which the capability checker deletes after each probe.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory

class KeyGenerationOperationsImpl : KeystoreCapabilityListener {

    /**
     * Returns the new key with its KeyInfo, so a null second value means only that KeyInfo
     * couldn't be read, not that generation failed. Asking for StrongBox on a device without it
     * makes generation throw, which becomes a failure.
     */
    @Suppress("MaxLineLength", "InstanceOfCheckForException")
    override fun generateTempAesKey(strongBox: Boolean): Result<Pair<SecretKey, KeyInfo?>> {
        return try {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val paramSpec = KeyGenParameterSpec.Builder(
                "TempKey", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setIsStrongBoxBacked(strongBox)
                .build()

            keyGenerator.init(paramSpec)
            val secretKey = keyGenerator.generateKey()

            // This read has its own catch, so a failure here still returns the key that was
            // generated.
            val keyInfo = try {
                val factory = SecretKeyFactory.getInstance(secretKey.algorithm, "AndroidKeyStore")
                factory.getKeySpec(secretKey, KeyInfo::class.java) as? KeyInfo
            } catch (e: Exception) {
                e.stackTraceToString()
                MposLogger.logError()
                null
            }

            Result.success(Pair(secretKey, keyInfo))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Generates an RSA pair usable only for wrapping keys with OAEP and SHA-256, left in the
     * keystore under alias. An unsupported keySize or StrongBox request ends as a failure.
     */
    @Suppress("InstanceOfCheckForException")
    fun generateRsaKeyPair(
        keySize: Int,
        alias: String,
        strongBox: Boolean
    ): Result<KeyPair?> {
        return try {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore"
            )

            val parameterSpec = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_WRAP_KEY
            )
                .setKeySize(keySize)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setIsStrongBoxBacked(strongBox)
                .setUserAuthenticationRequired(false)
                .build()

            keyPairGenerator.initialize(parameterSpec)

            Result.success(keyPairGenerator.generateKeyPair())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
