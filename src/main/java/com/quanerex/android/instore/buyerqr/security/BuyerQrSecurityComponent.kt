/*
 * Manages an elliptic-curve key pair used to sign buyer QR data. The keys live in memory in
 * SecurityKeyHolder and are persisted as ISO-8859-1 strings in two key-value stores opened through
 * StorageProvider. generateKeys creates a pair, places it in the holder and calls saveKeys.
 * loadKeys reads both strings back into the holder and falls back to regenerateKeys, which wipes
 * memory and stores before generating anew. sign and getPublicKeyBase64 read only the holder, so
 * they rely on a prior load or generation.
 */
package com.quanerex.android.instore.buyerqr.security

import android.util.Base64
import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import com.quanerex.android.instore.buyerqr.security.objects.SecurityKeyHolder
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import java.lang.reflect.InvocationTargetException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.BadPaddingException

class BuyerQrSecurityComponent(
    private val configurator: SecurityModule,
    private val buyerQrTracker: BuyerQrTracker
) : SecurityStorage {

    /**
     * Shared by all failure paths: each one clears it and adds a single entry before calling
     * trackTokenError, so the tracker only ever sees the latest failure.
     */
    private val errors = HashMap<String, String>()
    private val putOperationTag = "LocalStorage: Put"
    private val getOperationTag = "LocalStorage: Get"
    private val retrieveKeyErrorPrefix = "Fail to retrieve publicKey: "
    private val savePrivateKeyErrorPrefix = "Fail to save privateKey: "
    private val savePublicKeyErrorPrefix = "Fail to save publicKey: "

    /**
     * Nulls every holder field first, then deletes the public-key store and afterwards the
     * private-key store. A failed delete throws, so a public-key delete failure leaves the
     * private-key store untouched.
     */
    override suspend fun clearData() {
        errors.clear()
        SecurityKeyHolder.run {
            this.publicKey = null
            this.privateKey = null
            this.payerInfo = null
            this.seedTimestamp = null
        }

        val publicKeyResult = StorageProvider.getTransaction(
            BuyerQrPropertyIds.publicKeyPropertyId, BuyerQrPropertyIds.teamId
        )
        // Deletion only happens when the store could be opened; a failed transaction deletes
        // nothing.
        if (publicKeyResult is StorageResult2.Success) {
            when (val cleared = (publicKeyResult.value as DefaultKeyValueStore).delete()) {
                is StorageResult2.Failure -> throw cleared.exception
                is StorageResult2.Success -> Unit
            }
        }
        publicKeyResult.error()

        val privateKeyResult = StorageProvider.getTransaction(
            BuyerQrPropertyIds.privateKeyPropertyId, BuyerQrPropertyIds.teamId
        )
        if (privateKeyResult is StorageResult2.Success) {
            when (val cleared = (privateKeyResult.value as DefaultKeyValueStore).delete()) {
                is StorageResult2.Failure -> throw cleared.exception
                is StorageResult2.Success -> Unit
            }
        }
        privateKeyResult.error()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun sign(data: ByteArray): ByteArray {
        val sig = Signature.getInstance(configurator.signatureName)
            ?: throw NoSuchAlgorithmException("No such ${configurator.signatureName} available!")

        // The PKCS#8 format matches what generateKeys stores from keyPair.private.encoded.
        val keySpec = PKCS8EncodedKeySpec(SecurityKeyHolder.privateKey)
        configurator.checkAlgorithm()
        sig.initSign(KeyFactory.getInstance("EC").generatePrivate(keySpec))
        sig.update(data)
        return sig.sign()
    }

    /**
     * A missing public key yields the Base64 encoding of an empty byte array rather than an error.
     */
    override fun getPublicKeyBase64(): SecuritySignatureConfiguration {
        return SecuritySignatureConfiguration(
            publicKey = Base64.encodeToString(SecurityKeyHolder.publicKey ?: byteArrayOf(), Base64.NO_WRAP),
            algorithmEd = configurator.algorithmEd,
            hash = configurator.hashAlgorithm,
            curve = configurator.curve
        )
    }

    /**
     * Writes the two keys independently, so a failure on the public key does not prevent the
     * private key from being saved. ISO-8859-1 maps each byte 0..255 to exactly one char, so
     * loadKeys recovers identical bytes. A store that fails to open is skipped silently, and a
     * missing key is stored as an empty string.
     */
    override suspend fun saveKeys() {
        try {
            when (
                val result = StorageProvider.getTransaction(
                    BuyerQrPropertyIds.publicKeyPropertyId, BuyerQrPropertyIds.teamId
                )
            ) {
                is StorageResult2.Failure -> null
                is StorageResult2.Success -> result.value
            }?.let { storage ->
                storage.put(String(SecurityKeyHolder.publicKey ?: byteArrayOf(), Charsets.ISO_8859_1))
            }
        } catch (throwable: IllegalArgumentException) {
            // The entry reads, for example, "Fail to save publicKey: " followed by the exception
            // message, keyed by the put tag.
            errors.apply {
                clear()
                put(
                    putOperationTag,
                    buildString {
                        append(savePublicKeyErrorPrefix)
                        append(throwable.localizedMessage)
                    }
                )
            }
            buyerQrTracker.trackTokenError(errors)
        }

        try {
            when (
                val result = StorageProvider.getTransaction(
                    BuyerQrPropertyIds.privateKeyPropertyId, BuyerQrPropertyIds.teamId
                )
            ) {
                is StorageResult2.Failure -> null
                is StorageResult2.Success -> result.value
            }?.let { storage ->
                storage.put(String(SecurityKeyHolder.privateKey ?: byteArrayOf(), Charsets.ISO_8859_1))
            }
        } catch (throwable: IllegalArgumentException) {
            errors.apply {
                clear()
                put(
                    putOperationTag,
                    buildString {
                        append(savePrivateKeyErrorPrefix)
                        append(throwable.localizedMessage)
                    }
                )
            }
            buyerQrTracker.trackTokenError(errors)
        }
    }

    /**
     * The public key is simply loaded or left null. For the private key, a missing value, a listed
     * exception or a store that cannot be opened all trigger regenerateKeys, which replaces both
     * keys.
     */
    override suspend fun loadKeys() {
        StorageProvider.getTransaction(
            BuyerQrPropertyIds.publicKeyPropertyId, BuyerQrPropertyIds.teamId
        ).also { publicKeyPropertyStorage ->
            if (publicKeyPropertyStorage is StorageResult2.Success) {
                // A failed get passes null into the also block, which overwrites any public key
                // already in memory.
                when (val publicKeyResult = publicKeyPropertyStorage.value.get()) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> publicKeyResult.value
                }
                    ?.toByteArray(Charsets.ISO_8859_1)
                    .also { publicKey -> SecurityKeyHolder.publicKey = publicKey }
            }

            // Only a failure to open the store is reported; a failed get on an opened store is
            // not.
            val error = publicKeyPropertyStorage.error()
            if (error != null) {
                errors.apply {
                    clear()
                    put(
                        getOperationTag,
                        buildString {
                            append(retrieveKeyErrorPrefix)
                            append(error.localizedMessage)
                        }
                    )
                }
                buyerQrTracker.trackTokenError(errors)
            }
        }

        val privateKeyPropertyStorage = StorageProvider.getTransaction(
            BuyerQrPropertyIds.privateKeyPropertyId, BuyerQrPropertyIds.teamId
        )
        if (privateKeyPropertyStorage is StorageResult2.Success) {
            try {
                // A failed get yields null, which reaches the elvis branch and regenerates the
                // keys.
                when (val privateKeyResult = privateKeyPropertyStorage.value.get()) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> privateKeyResult.value
                }?.let {
                    it.toByteArray(Charsets.ISO_8859_1)
                }?.let {
                    // The assignment evaluates to Unit, which is non-null, so the elvis
                    // regeneration is skipped once a key is stored.
                    SecurityKeyHolder.privateKey = it
                } ?: regenerateKeys()
            } catch (throwable: IllegalArgumentException) {
                regenerateKeys()
            } catch (throwable: BadPaddingException) {
                regenerateKeys()
            } catch (throwable: InvocationTargetException) {
                regenerateKeys()
            } catch (throwable: KeyStoreException) {
                regenerateKeys()
            }
        }

        // The private key storage could not be opened, so a new key pair is created
        if (privateKeyPropertyStorage.error() != null) {
            regenerateKeys()
        }
    }

    /**
     * The curve is named by configurator.curve. The public key is encoded as X.509 and the private
     * key as PKCS#8, and both are kept as raw bytes.
     */
    override suspend fun generateKeys() {
        ECGenParameterSpec(configurator.curve).let {
            configurator.checkAlgorithm()
            val kf = KeyPairGenerator.getInstance("EC")
            kf.initialize(it, SecureRandom())
            val keyPair: KeyPair = kf.generateKeyPair()

            SecurityKeyHolder.publicKey = keyPair.public.encoded
            SecurityKeyHolder.privateKey = keyPair.private.encoded
            // Must run after the holder is updated, because saveKeys reads the keys from
            // SecurityKeyHolder.
            saveKeys()
        }
    }

    /**
     * Clears first so that stale stores and in-memory keys are removed. If a delete in clearData
     * throws, no new pair is generated.
     */
    suspend fun regenerateKeys() {
        clearData()
        generateKeys()
    }
}
