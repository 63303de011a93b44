/*
 * Manages an Ed25519 key pair for signing QR data, keeping it in the shared SecurityKeyHolder and
 * persisting it through the local data source. addProviderAsync is the entry point: on the IO
 * dispatcher it re-registers the BouncyCastle provider, loads any stored keys, and generates and
 * saves a new pair only when no stored private key is found, then reports to the callback. Keys
 * are saved as strings built with ISO-8859-1, which maps each byte to exactly one char, so
 * loadKeys gets back the same bytes. Exceptions that escape coroutines in this scope go to
 * SecurityExceptionHandler, which re-registers the provider or tracks the error.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.securiry

import android.util.Base64

import com.quanerex.android.instore.buyerqr.configurers.InitBuyerQrSeedCallback
import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import com.quanerex.android.instore.buyerqr.security.objects.SecurityKeyHolder
import com.quanerex.android.instore.buyerqr.security.storage.EncryptedStorage
import com.quanerex.android.instore.framework.datasource.database.qr.ISQrSecurityLocalDataSourceAdapter
import com.quanerex.android.instore.framework.datasource.database.qr.QrDatabaseDataSource
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog

import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.Security

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

import org.bouncycastle.crypto.Signer
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Security component implementation: it has all the stuff needed to provide security to the QR module
 * Uses utility packages from Java [Security]
 * @see EncryptedStorage
 * @property localDataSource localDataSource usage
 * @property securityProperties security configuration
 * @property tracker tracker for security errors
 */
internal class QrSecurityComponent(
    private val localDataSource: QrDatabaseDataSource,
    private val securityProperties: QrSecurityValidator,
    private val tracker: TrackSender
) : EncryptedStorage, CoroutineScope {

    companion object {
        /**
         * Used as the starting offset both into the private key bytes and into the data passed to
         * the signer.
         */
        private const val INDEX = 0
    }

    /**
     * Custom exception handler impl
     */
    class SecurityExceptionHandler(key: CoroutineExceptionHandler.Key, private val qrSecurityComponent: QrSecurityComponent) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * SecurityException and NullPointerException are treated as provider problems and handled
         * by installing a fresh provider. Any other throwable is only tracked.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is SecurityException, is NullPointerException -> {
                    try {
                        // The provider is removed before it is added because Security.addProvider
                        // does nothing when a provider with the same name is already installed.
                        Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)
                        Security.addProvider(BouncyCastleProvider())
                    } catch (e: Throwable) {
                        // A failure while replacing the provider is tracked with the provider name
                        // as extra data, and is not rethrown.
                        qrSecurityComponent.trackError("add_security_component_provider_error",
                                "/instore/buyer_qr/add_security_component_provider_error", e, mapOf("provider" to BouncyCastleProvider.PROVIDER_NAME))
                    }
                }
                else -> {
                    // The unknown-error path sends no extra track data.
                    qrSecurityComponent.trackError("security_component_error_unknown",
                            "/instore/buyer_qr/security_component_error_unknown ",
                            exception, emptyMap())
                }
            }
        }
    }

    /**
     * overriden coroutine context to use local jobs and exception handling:
     * - Job: job for coroutine scope
     * - Exception handler: customized
     */
    override val coroutineContext = Job() + SecurityExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Clear all keys reference in the current holder, that is stored in memory
     * as: public, private, publicStored and privateStored,
     * and deletes the stored public and private keys
     */
    override suspend fun clearKeys() {
        // Both the generated pair and the loaded pair are cleared in memory before the persisted
        // copies are deleted.
        SecurityKeyHolder.publicKey = null
        SecurityKeyHolder.privateKey = null
        SecurityKeyHolder.storedPublicKey = null
        SecurityKeyHolder.storedPrivateKey = null
        // The cast throws ClassCastException if the data source is not this adapter. The with
        // block supplies dataStore from the adapter.
        with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
            deleteValue(QrTeamCatalog.PUBLIC_KEY, QrTeamCatalog.STORE_NAME, dataStore,
                    "ISQrSecurityLocalDataSourceAdapter.deletePublicKeyAsync")
        }
        with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
            deleteValue(QrTeamCatalog.PRIVATE_KEY, QrTeamCatalog.STORE_NAME, dataStore,
                    "ISQrSecurityLocalDataSourceAdapter.deletePrivateKeyAsync")
        }
    }

    /**
     * Retrieves data signed using Ed25519 from a previously stored key
     * @param data to be signed for logical and security strategies
     * @return a ByteArray with the signed information
     */
    override fun sign(data: ByteArray): ByteArray{
        // Reads 32 key bytes from offset 0 of storedPrivateKey, which loadKeys fills, not the
        // privateKey set by generateKeys.
        val priv = Ed25519PrivateKeyParameters(SecurityKeyHolder.storedPrivateKey, INDEX)
        val signer: Signer = Ed25519Signer()
        // Passing true puts the signer in signing mode rather than verification mode.
        signer.init(true, priv)
        // The whole array is signed, from offset 0 to data.size.
        signer.update(data, INDEX, data.size)
        // An Ed25519 signature is always 64 bytes.
        return signer.generateSignature()
    }

    /**
     * Builds the signature configuration with the Base64 public key; only Ed25519 is supported
     */
    override fun getSignatureConfiguration(): SecuritySignatureConfiguration {
        // Uses the in-memory publicKey, which generateKeys sets. When it is null, an empty array
        // is encoded instead of failing.
        val encodedPublicKey = SecurityKeyHolder.publicKey?: ByteArray(0)
        val publicKey = Base64.encodeToString(encodedPublicKey, Base64.NO_WRAP)
        // This throws ClassCastException unless the validator is a SecurityAlgorithm.
        val algorithm = (securityProperties as SecurityAlgorithm).algorithm
        // The name must match exactly, including case; any other value throws before a
        // configuration is built.
        if (algorithm != "Ed25519") {
            throw NoSuchAlgorithmException("$algorithm not available!")
        }
        // The configuration pairs the Base64 public key, encoded without line breaks, with the
        // label "ED".
        return SecuritySignatureConfiguration(publicKey, "ED")
    }

    /**
     * load keys from stored implementation
     */
    override suspend fun loadKeys() {
        // Each key is assigned only when the store returns a non-null value, so a missing entry
        // keeps whatever the holder already had.
        with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
            getValue(QrTeamCatalog.PUBLIC_KEY, QrTeamCatalog.STORE_NAME, dataStore,
                    "ISQrSecurityLocalDataSourceAdapter.getPublicKeyAsync")
        }?.let {
            // ISO-8859-1 turns each char back into one byte, the reverse of the conversion in
            // saveKeys.
            SecurityKeyHolder.storedPublicKey = it.toByteArray(StandardCharsets.ISO_8859_1)
        }
        with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
            // Only the private key read passes readOptions.
            getValue(QrTeamCatalog.PRIVATE_KEY, QrTeamCatalog.STORE_NAME, dataStore,
                    "ISQrSecurityLocalDataSourceAdapter.getPrivateKeyAsync", readOptions)
        }?.let {
            SecurityKeyHolder.storedPrivateKey = it.toByteArray(StandardCharsets.ISO_8859_1)
        }
    }

    /**
     * save current keys to the stored implementation
     */
    override suspend fun saveKeys() {
        // Only keys that are present are saved, so a null key leaves the stored entry untouched.
        SecurityKeyHolder.publicKey?.let {
            with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
                // The raw 32 key bytes are stored as a 32-char string.
                saveValue(QrTeamCatalog.PUBLIC_KEY, QrTeamCatalog.STORE_NAME, String(it, StandardCharsets.ISO_8859_1), dataStore,
                        "ISQrSecurityLocalDataSourceAdapter.savePublicKeyAsync")
            }
        }
        SecurityKeyHolder.privateKey?.let {
            with(localDataSource as ISQrSecurityLocalDataSourceAdapter) {
                saveValue(QrTeamCatalog.PRIVATE_KEY, QrTeamCatalog.STORE_NAME, String(it, StandardCharsets.ISO_8859_1), dataStore,
                        "ISQrSecurityLocalDataSourceAdapter.savePrivateKeyAsync")
            }
        }
    }

    /**
     * Creates keys using Ed25519 algorithm
     */
    override suspend fun generateKeys() {
        // Fills only publicKey and privateKey. The stored fields stay as they were until loadKeys
        // runs.
        SecurityKeyHolder.run {
            Ed25519KeyPairGenerator().apply {
                // A new SecureRandom seeds each generation, so every call makes a different pair.
                this.init(Ed25519KeyGenerationParameters(SecureRandom()))
            }.generateKeyPair().apply {
                val publicParameters = this.public as Ed25519PublicKeyParameters
                val privateParameters = this.private as Ed25519PrivateKeyParameters
                // encoded yields the raw 32-byte form of each key.
                publicKey = publicParameters.encoded
                privateKey = privateParameters.encoded
            }
        }
    }

    /**
     * Launch the generation of keys on an async way
     * @param initBuyerQrSeedCallback: security callback
     */
    fun addProviderAsync(initBuyerQrSeedCallback: InitBuyerQrSeedCallback) {
        // Runs in this component's Job, so uncaught failures reach SecurityExceptionHandler. The
        // try blocks below turn most of them into callback errors.
        launch(Dispatchers.IO) {
            try {
                // The provider is reinstalled before any key work so that later cryptographic
                // calls use a freshly registered instance.
                Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)
                Security.addProvider(BouncyCastleProvider())
                loadKeys()
                // Existing security is decided by the private key alone. A stored public key
                // without a private key still leads to generating a new pair.
                val securityExists = SecurityKeyHolder.storedPrivateKey != null
                if (securityExists) {
                    initBuyerQrSeedCallback.onSuccess()
                } else {
                    // The inner catch reports generation or save failures; the outer catch covers
                    // provider and load failures. Either way onError is called exactly once.
                    try {
                        generateKeys()
                        // Saving must follow generation, since saveKeys writes whatever publicKey
                        // and privateKey currently hold.
                        saveKeys()
                        initBuyerQrSeedCallback.onSuccess()
                    } catch (exception: Exception) {
                        initBuyerQrSeedCallback.onError()
                    }
                }
            } catch (e: Exception) {
                initBuyerQrSeedCallback.onError()
            }
        }
    }

    /**
     * Track security error
     */
    fun trackError(recoveryId: String, trackPath: String, throwable: Throwable, trackData: Map<String, Any>?) {
        // The detail field joins the message and the full stack trace. A null message appears as
        // the text "null".
        val friction = FrictionTrack(recoveryId,
                trackPath,
                "${throwable.message} - " + throwable.stackTraceToString(),
                "screen",
                trackData,
                "user")
        (tracker as ISTrackerAdapter).track(friction, null)
    }
}
