/*
 * Probes one time, guarded by a stored preference, whether the keystore can generate RSA key pairs
 * and import a wrapped AES key at StrongBox and TEE level, at 3072 and 2048 bits, and reports each
 * outcome. launchValidation loops over the level and size pairs. For each pair it checks support,
 * makes a key through generateKey and has the capability checker judge the alias.
 * validateWrappedKey then builds a DER wrapped-key blob, imports it under that alias and judges
 * it. deleteKeyAlias removes probe aliases after their checks, and trackCapabilityValidation turns
 * each outcome into a log line and an analytics event.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.WrappedKeyEntry
import android.util.Base64
import com.quanerex.android.onlinepayments.supertoken.core.fingerprint.BiometricCompat
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.util.Arrays

/**
 * Takes a scope for the probe job, a holder whose generator makes the wrapping RSA pair, a
 * repository that must sit over a preferences data source, an analytics sink, and a checker that
 * lists and judges capabilities.
 */
class SecurityCapabilityValidator(
    private val coroutineScope: CoroutineScope,
    private val localWrapperKeyHelper: KeyGenerationHolder,
    private val flagRepositoryCommons: PaymentRepository,
    private val securityCapabilityAnalytics: KeystoreAnalytics,
    private val capabilitiesChecker: KeyStoreCapabilityChecker,
    private val validateVersionAndroid: SoftposCommons
) {
    /**
     * Holds the job of the latest launchValidation call, so a repeated call cancels the previous
     * run first.
     */
    private var validationJob: Job? = null
    /**
     * Resolved from SoftposModule on first use, so building this class does not touch the
     * keystore; deleteKeyAlias and validateWrappedKey share it.
     */
    private val keyStoreOperations: Lazy<KeystoreCapabilityChecker> = lazy {
        SoftposModule.getKeyStoreOperations().get()
    }
    private val keyGenerationOperations: Lazy<KeystoreCapabilityListener> = lazy {
        SoftposModule.getKeyGenerationOperations().get()
    }

    /**
     * Makes the RSA pair for one probe, asking for StrongBox only at that level, and reduces the
     * outcome to success or a failure that carries the cause.
     */
    private fun generateKey(
        alias: String,
        level: SecurityCapability,
        keySize: Int
    ): Result<Unit> {
        val isStrongBox = level == SecurityCapability.STRONGBOX
        val result = keyGenerationOperations.value.generateRsaKeyPair(
            keySize,
            alias,
            isStrongBox
        )
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            // If the failed result holds no exception, a generic one is put in so the returned
            // Result is still a failure.
            val exception = result.exceptionOrNull()
            MposLogger.logVerbose(
                "$javaClass Key generation failed" +
                        "$level: ${exception?.message ?: "Unknown error"}"
            )
            Result.failure(exception ?: Exception("Key generation failed"))
        }
    }

    /**
     * A missing alias is only logged and KeyStoreException is swallowed, so neither stops the
     * probe loop; other exception types still propagate.
     */
    private fun deleteKeyAlias(alias: String) {
        try {
            val keyStoreOperations = this.keyStoreOperations
            if (keyStoreOperations.value.getKeyStore().containsAlias(alias)) {
                keyStoreOperations.value.getKeyStore().deleteEntry(alias)
            } else {
                MposLogger.logVerbose(
                    "$javaClass Key alias not found in KeyStore"
                )
            }
        } catch (e: KeyStoreException) {
            MposLogger.logVerbose(
                "$javaClass KeyStore error while deleting alias $alias: ${e.message}"
            )
        }
    }

    /**
     * Writes one verbose log line and one analytics event per probe; the path and event data must
     * be set before track sends them.
     */
    private fun trackCapabilityValidation(
        level: SecurityCapability,
        keySize: Int,
        canGenerate: Boolean,
        canSave: Boolean,
        isValidAfterGeneration: Boolean,
        isValidAfterSave: Boolean,
        additionalInfo: String? = null
    ) {
        val logMessage = StringBuilder().apply {
            append("Security capability validation - ")
            // The log lowercases the level, for example level=strongbox, while the event below
            // keeps the enum name STRONGBOX.
            append("level=${level.name.lowercase()}, ")
            append("keySize=${keySize}, ")
            append("canGenerate=$canGenerate, ")
            append("validAfterGen=$isValidAfterGeneration, ")
            append("canSave=$canSave, ")
            append("validAfterSave=$isValidAfterSave")
            additionalInfo?.let { append(", info=$it") }
        }.toString()

        MposLogger.logVerbose("$javaClass $logMessage")

        securityCapabilityAnalytics.setPath("keystore_save_support")
        val eventData = EventData2()
        eventData.set("level", level.name)
        eventData.set("size", keySize)
        eventData.set("can_generate", canGenerate)
        eventData.set("can_save", canSave)
        eventData.set("is_valid_after_generation", isValidAfterGeneration)
        eventData.set("is_valid_after_save", isValidAfterSave)
        eventData.set("additional_info", additionalInfo ?: "")
        securityCapabilityAnalytics.setEventData(eventData)
        securityCapabilityAnalytics.track()
    }

    /**
     * Builds a wrapped-key blob from a fresh AES key and random key material, imports it under
     * alias and reports whether it saved and still passes the checker. Work before the try can
     * throw out to launchValidation, which skips the final delete.
     */
    private fun validateWrappedKey(alias: String, level: SecurityCapability, keySize: Int): ValidationResult {
        val keyStoreOperations = this.keyStoreOperations
        val isStrongBox = level == SecurityCapability.STRONGBOX
        // Makes a new pair under the same alias as the probe key; its public half encrypts the AES
        // key below.
        val keyGenerationResult: Result<KeyPair> = localWrapperKeyHelper.keyGenerationOperations.generateRsaKeyPair(keySize, alias, isStrongBox)
        val keyPair: KeyPair = keyGenerationResult.getOrThrow()
        val publicKey: PublicKey = keyPair.public

        val purposes = ASN1EncodableVector().apply {
            add(ASN1Integer(0))
            add(ASN1Integer(1))
        }.let { DERSet(it) }
        val algorithm = ASN1EncodableVector().apply {
            add(ASN1Integer(1))
            add(ASN1Integer(2))
            add(ASN1Integer(3))
            add(ASN1Integer(32))
        }.let { DERSet(it) }
        // From here on, keySize names this DER set, shadowing the Int parameter for the rest of
        // the method.
        val keySize = ASN1EncodableVector().apply {
            add(ASN1Integer(1))
            add(ASN1Integer(64))
        }.let { DERSet(it) }
        val keySpecPrefix = ASN1EncodableVector().apply {
            add(DERTaggedObject(true, 1, purposes))
            add(DERTaggedObject(true, 2, ASN1Integer(32)))
            add(DERTaggedObject(true, 4, algorithm))
            add(DERTaggedObject(true, 6, keySize))
            add(DERTaggedObject(true, 8, ASN1Integer(96)))
            add(DERTaggedObject(true, 503, DERNull.INSTANCE))
        }

        // The description is built once and used both as GCM additional data and inside the blob,
        // so the authenticated bytes match the stored ones.
        val keyDescription = ASN1EncodableVector().apply {
            add(ASN1Integer(3))
            add(DERSequence(keySpecPrefix))
        }.let {
            DERSequence(it)
        }
        // Encrypts the raw AES key with the RSA public key, so only the private key under alias
        // can recover it; padding details come from OaepParameters.
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, OaepParameters.oaepParameterSpec)
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val symmetricKey: SecretKey = keyGenerator.generateKey()
        val keyBytesToImport = symmetricKey.encoded
        val encryptedKey = cipher.doFinal(keyBytesToImport)
        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
        val aesKey = SecretKeySpec(keyBytesToImport, "AES")
        // A fresh 12-byte GCM nonce, stored in the blob so the data can be decrypted on import.
        val nonce = ByteArray(12).apply {
            SecureRandom().nextBytes(this)
        }
        // 128 is the GCM tag length in bits, which gives the 16-byte tagSize used to split the
        // output.
        aesCipher.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, nonce))
        aesCipher.updateAAD(keyDescription.encoded)
        // These 32 random bytes are the key material sealed under the AES key and carried in the
        // blob.
        val plain = ByteArray(32).apply {
            SecureRandom().nextBytes(this)
        }
        // GCM appends the tag, so 32 plaintext bytes give 48 output bytes, split into ciphertext
        // 0..32 and tag 32..48.
        val ciphertextWithTag = aesCipher.doFinal(plain)
        val tagSize = 16
        val ciphertext = Arrays.copyOfRange(
            ciphertextWithTag,
            0,
            ciphertextWithTag.size - tagSize
        )
        val tag = Arrays.copyOfRange(
            ciphertextWithTag,
            ciphertextWithTag.size - tagSize,
            ciphertextWithTag.size
        )
        val vector = ASN1EncodableVector().apply {
            add(ASN1Integer(0))
            add(DEROctetString(encryptedKey))
            add(DEROctetString(nonce)) // Key IV
            add(keyDescription) // Key Description
            add(DEROctetString(ciphertext)) // Keymaterial
            add(DEROctetString(tag)) // Tag
        }
        // Encoded to bytes here, before the arrays below are zeroed, so clearing them does not
        // alter the blob.
        val wrappedKey = DERSequence(vector).getEncoded("DER")

        // Clears the raw AES key, the key material and the nonce, while encryptedKey and the
        // encoded blob are kept.
        Arrays.fill(keyBytesToImport, 0.toByte())
        Arrays.fill(plain, 0.toByte())
        Arrays.fill(nonce, 0.toByte())

        // The Base64 round trip uses NO_WRAP, so decodedTransportKey holds the same bytes as
        // wrappedKey.
        val transportKey = Base64.encodeToString(wrappedKey, Base64.NO_WRAP)
        val validationResult = try {
            val decodedTransportKey = Base64.decode(transportKey, Base64.NO_WRAP)

            // The spec passed with the blob names alias with the wrap-key purpose and a SHA-256
            // digest.
            val params = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_WRAP_KEY
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()

            BiometricCompat.noop()
            val wrappedKeyEntry: WrappedKeyEntry = BiometricCompat.createWrappedKeyEntry(
                decodedTransportKey,
                alias,
                params
            )
            val keyStore = keyStoreOperations.value.getKeyStore()
            keyStore.setEntry(alias, wrappedKeyEntry, null)

            val keyStoreWrappedKey = keyStoreOperations.value.getKeyStore().getEntry(alias, null)
            // Only a SecretKeyEntry goes to the checker; any other entry type counts as saved and
            // valid without a check.
            if (keyStoreWrappedKey is KeyStore.SecretKeyEntry) {
                val secretKey: SecretKey = keyStoreWrappedKey.secretKey
                capabilitiesChecker.checkSecretKeyCapability(secretKey, level)
            } else {
                ValidationResult(true, true)
            }
        } catch (e: Exception) {
            MposLogger.logVerbose(
                "$javaClass Wrapped key generation or save failed: ${e.message}"
            )
            ValidationResult(false, false, e.message)
        }
        // Runs after both success and a caught failure, so both outcomes remove the alias.
        deleteKeyAlias(alias)
        return validationResult
    }

    /**
     * Holds the key sizes probed, the remote flag that enables probing and the preference key that
     * marks probing as done.
     */
    companion object {
        private const val KEY_SIZE_3072 = 3072
        private const val KEY_SIZE_2048 = 2048
        private const val VALIDATE_TEE = "is_tee_validation_flag_enabled"
        private const val SECURITY_CAPABILITIES_VALIDATED_KEY = "is_security_capabilities_validated"
    }

    /**
     * Starts the one-time probe on coroutineScope, cancelling any earlier run. Nothing happens
     * below API 28, or when the remote flag is off or unset, since it defaults to false.
     */
    fun launchValidation () {
        validationJob?.cancel()
        validationJob = coroutineScope.launch {
            val isApiLevel28OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            val isTeeValidationFlagEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(VALIDATE_TEE, false)
            if (isApiLevel28OrHigher && isTeeValidationFlagEnabled) {
                // The validation runs only once; the flag is stored before validating
                val preferences = (flagRepositoryCommons as DataSourceRepositoryImpl).dataSource as PreferencesDataSourceImpl
                if (!preferences.getBoolean(SECURITY_CAPABILITIES_VALIDATED_KEY, false)) {
                    // Because the flag is set first, a run that throws, is cancelled or dies
                    // midway is not repeated.
                    preferences.putBoolean(SECURITY_CAPABILITIES_VALIDATED_KEY, true)
                    try {
                        val supportedLevels = capabilitiesChecker.getSupportedCapabilities()
                        // Probes StrongBox then TEE at 3072 bits, then the same at 2048. Each pair
                        // ends in exactly one tracked event, unless an exception reaches the catch
                        // and skips the remaining pairs.
                        val keySizesToCheck = listOf(
                            Pair(SecurityCapability.STRONGBOX, KEY_SIZE_3072),
                            Pair(SecurityCapability.TEE, KEY_SIZE_3072),
                            Pair(SecurityCapability.STRONGBOX, KEY_SIZE_2048),
                            Pair(SecurityCapability.TEE, KEY_SIZE_2048),
                        )
                        keySizesToCheck.forEach { (level, keySize) ->
                            val isStrongBox = level == SecurityCapability.STRONGBOX
                            if (!supportedLevels.contains(level)) {
                                trackCapabilityValidation(
                                    level = level,
                                    keySize = keySize,
                                    canGenerate = false,
                                    canSave = false,
                                    isValidAfterGeneration = false,
                                    isValidAfterSave = false
                                )
                                return@forEach
                            }

                            // For example, STRONGBOX with 3072 gives key_alias_strongbox_3072.
                            val alias = "key_alias_${
                                if (isStrongBox) {
                                    "strongbox"
                                } else "tee"
                            }_$keySize"
                            val generationResult = generateKey(alias, level, keySize)
                            if (generationResult.isFailure) {
                                trackCapabilityValidation(
                                    level = level,
                                    keySize = keySize,
                                    canGenerate = false,
                                    canSave = false,
                                    isValidAfterGeneration = false,
                                    isValidAfterSave = false
                                )
                                return@forEach
                            }

                            // A failed check removes the generated key and reports that it could
                            // generate, with no save attempted.
                            val isValidAfterGeneration = capabilitiesChecker.checkKeyAliasCapability(alias, level)
                            if (!isValidAfterGeneration) {
                                deleteKeyAlias(alias)
                                trackCapabilityValidation(
                                    level = level,
                                    keySize = keySize,
                                    canGenerate = true,
                                    canSave = false,
                                    isValidAfterGeneration = false,
                                    isValidAfterSave = false
                                )
                                return@forEach
                            }

                            // Create and save wrapped key
                            val result = validateWrappedKey(alias, level, keySize)
                            // Save flags and info come from the wrapped-key import, and generation
                            // is known to have passed by this point.
                            trackCapabilityValidation(
                                level = level,
                                keySize = keySize,
                                canGenerate = true,
                                canSave = result.couldSave,
                                isValidAfterGeneration = true,
                                isValidAfterSave = result.isValidAfterSave,
                                additionalInfo = result.additionalInfo
                            )
                        }

                    } catch (e: Exception) {
                        // Catches errors from the support query, the wrapped-key build and
                        // keystore calls; since the flag is already stored, the probe is not
                        // retried.
                        MposLogger.logVerbose("$javaClass Security capability validation failed: ${e.message}")
                    }
                }
            }
        }
    }
}
