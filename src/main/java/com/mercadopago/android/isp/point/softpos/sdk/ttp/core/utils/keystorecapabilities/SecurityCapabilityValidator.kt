package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.keystorecapabilities

import android.annotation.SuppressLint
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.Keep
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.quanerex.android.everest_canvas.core.formatdecoders.gif.decode.WrappedKeyFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.data.repository.FlagRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.FlagRepositoryCommons
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsEvent
import com.mercadopago.android.isp.point.softpos.commons.AndroidVersionValidator
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.util.Arrays

@Keep
internal class SecurityCapabilityValidator(
    private val coroutineScope: CoroutineScope,
    private val localWrapperKeyHelper: LocalWrapperKeyHelper,
    private val flagRepositoryCommons: FlagRepositoryCommons,
    private val securityCapabilityAnalytics: SecurityCapabilityAnalytics,
    private val capabilitiesChecker: CapabilitiesChecker,
    val validateVersionAndroid: AndroidVersionValidator,
) {

    /**
     * The provider is resolved on first use, not at construction.
     */
    private val keyStoreOperations: KeyStoreOperations by lazy {
        SoftposModule.keyStoreOperationsProvider.get()
    }

    private val keyGenerationOperations: KeyGenerationOperations by lazy {
        SoftposModule.keyGenerationOperationsProvider.get()
    }

    private var validationJob: Job? = null

    /**
     * Delegates RSA key pair generation to [KeyGenerationOperations].
     */
    private fun createKey(alias: String, level: SecurityCapability, size: Int): Result<Unit> =
        keyGenerationOperations.generateKeyPair(
            keySize = size,
            alias = alias,
            requestStrongBox = level == SecurityCapability.STRONGBOX
        ).fold(
            onSuccess = { Result.success(Unit) },
            onFailure = {
                FcuLogger.debug("Failed to create key $alias with ${level.name} - $size bits: ${it.message}")
                Result.failure(it)
            }
        )


    /**
     * Method to delete an RSA key pair.
     */
    private fun deleteKeyPair(alias: String) {
        // A missing alias is only logged and KeyStoreException is swallowed, so cleanup never
        // fails the caller. The cast requires KeyStoreOperationsImpl.
        try {
            val keyStore = (keyStoreOperations as KeyStoreOperationsImpl).getKeyStore()
            if (keyStore.containsAlias(alias)) {
                (keyStoreOperations as KeyStoreOperationsImpl).getKeyStore().deleteEntry(alias)
            } else {
                FcuLogger.debug("Alias $alias not found")
            }
        } catch (e: KeyStoreException) {
            FcuLogger.debug("Error deleting key pair: ${e.message}")
        }
    }


    /**
     * NewApi is suppressed because the only caller runs this after checking SDK_INT >= P.
     */
    @SuppressLint("NewApi")
    private fun saveWrappedKey(alias: String, level: SecurityCapability, size: Int): CapabilityValidationResult {
        val useStrongBox = level == SecurityCapability.STRONGBOX
        // A generation failure throws here, outside the try below. It escapes to
        // validateSecurityCapabilities, which stops checking the remaining combinations.
        val keyPair = localWrapperKeyHelper.keyGenerationOperations
            .generateKeyPair(size, alias, useStrongBox)
            .getOrThrow()
        val publicKey = keyPair.public

        val algorithmIdentifierSequence = run {
            val algorithmVector = ASN1EncodableVector()
            algorithmVector.add(ASN1Integer(0))
            algorithmVector.add(ASN1Integer(1))
            val algorithmSet = DERSet(algorithmVector)
            DERTaggedObject(true, 1, algorithmSet)
        }

        val keySizeSequence = DERTaggedObject(true, 2, ASN1Integer(32))

        val keyParamsSequence = run {
            val keyParamsVector = ASN1EncodableVector()
            keyParamsVector.add(ASN1Integer(1))
            keyParamsVector.add(ASN1Integer(2))
            keyParamsVector.add(ASN1Integer(3))
            keyParamsVector.add(ASN1Integer(32))
            val keyParamsSet = DERSet(keyParamsVector)
            DERTaggedObject(true, 4, keyParamsSet)
        }

        val keyUsageSequence = run {
            val usageVector = ASN1EncodableVector()
            usageVector.add(ASN1Integer(1))
            usageVector.add(ASN1Integer(64))
            val usageSet = DERSet(usageVector)
            DERTaggedObject(true, 6, usageSet)
        }

        val keyOriginSequence = DERTaggedObject(true, 8, ASN1Integer(96))

        val rootOfTrustSequence = DERTaggedObject(true, 503, DERNull.INSTANCE)

        val vector = ASN1EncodableVector()
        vector.add(algorithmIdentifierSequence)
        vector.add(keySizeSequence)
        vector.add(keyParamsSequence)
        vector.add(keyUsageSequence)
        vector.add(keyOriginSequence)
        vector.add(rootOfTrustSequence)
        val teeEnforcedSequence = DERSequence(vector)

        val vector2 = ASN1EncodableVector()
        vector2.add(ASN1Integer(3))
        vector2.add(teeEnforcedSequence)
        // The authorization list is SEQUENCE { INTEGER 3, teeEnforced }. Its DER bytes are fed to
        // GCM as AAD and also stored in the package, so both uses must come from this one object
        // or the tag will not verify.
        val authorizationList = DERSequence(vector2)

        // Initialize a cipher using the RSA/OAEP key transport padding scheme, to encrypt in AES wrapping key
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, OaepSpecs.oaepParameterSpec)

        // Generate 256 bit AES key so we can wrap that AES key using the RSA key (and all this without exposing the AES key in text)
        val keyGen = KeyGenerator.getInstance("AES")
        // 256 bits gives a 32-byte encoded key. RSA-OAEP turns it into 256 bytes for a 2048-bit
        // key and 384 bytes for a 3072-bit key.
        keyGen.init(256)

        val aesKey = keyGen.generateKey()
        // Plain text key material extracted from the above key
        val pbKey = aesKey.encoded

        // encrypt the above plaintext key with the public key provided by android
        val encryptedAES = cipher.doFinal(pbKey)

        // Initialize a cipher that uses AES GCM mode and no padding
        val cipheredAES = Cipher.getInstance("AES/GCM/NoPadding")

        // AES secret key built from the plain text key material above
        val aesKeyG = SecretKeySpec(pbKey, "AES")

        // create and fill your GCM IV (initialization vector or nonce). It needs to be 12 bytes long.
        // It needs to be randomly generated ensuring that we never really reuse the VI/nonce, even if using the same key
        val iv = ByteArray(12)
        // This is a fresh 12-byte random nonce for each call.
        SecureRandom().nextBytes(iv)

        // Init the cipher with the required info (note the 128 bit gcm authentication tag size)
        val gcmSpec = GCMParameterSpec(128, iv)
        cipheredAES.init(Cipher.ENCRYPT_MODE, aesKeyG, gcmSpec)

        // Authenticate the authorization list as additional authenticated data (AAD)
        cipheredAES.updateAAD(authorizationList.encoded)

        // These 32 random bytes are the key material being wrapped. GCM output is 32 + 16 = 48
        // bytes, which splits at authTagOff = 32 into a 32-byte ciphertext and a 16-byte tag.
        val encryptedWrapperKey = ByteArray(32)
        SecureRandom().nextBytes(encryptedWrapperKey)
        // Now encrypt the actual key material (256 bits)
        val ciphertextAndTag = cipheredAES!!.doFinal(encryptedWrapperKey)
        // Split the 16 byte GCM authentication tag off the ciphertext
        val authTagOff = ciphertextAndTag.size - 16
        val authTag = Arrays.copyOfRange(ciphertextAndTag, authTagOff, ciphertextAndTag.size)
        // The real AES secret key ciphertext to be wrapped by the RSA key is the one without the tag
        val ciphertext = Arrays.copyOfRange(ciphertextAndTag, 0, authTagOff)
        // The field order and version 0 make up the wrapped-key layout that
        // WrappedKeyFactory.importKey parses. Reordering or dropping a field breaks the import.
        val wrappedKeyFormatPackage = ASN1EncodableVector()
        wrappedKeyFormatPackage.add(ASN1Integer(0)) // WrappedKeyFormatVersion
        wrappedKeyFormatPackage.add(DEROctetString(encryptedAES)) // RSA-OAEP encrypted AES transport key
        wrappedKeyFormatPackage.add(DEROctetString(iv)) // nonce
        wrappedKeyFormatPackage.add(authorizationList) // hardware enforced auth list
        wrappedKeyFormatPackage.add(DEROctetString(ciphertext)) // AES GCM encrypted wrapped key
        wrappedKeyFormatPackage.add(DEROctetString(authTag)) // AES GCM tag
        val wrappedKeyFormat = DERSequence(wrappedKeyFormatPackage)

        val wrappedOctets = wrappedKeyFormat.getEncoded(ASN1Encoding.DER)

        // Secure clean up, erase all temporary data
        Arrays.fill(pbKey, 0.toByte())
        // These arrays are zeroed only after wrappedOctets is built. The package holds ciphertext,
        // not these plaintext bytes.
        Arrays.fill(encryptedWrapperKey, 0.toByte())
        Arrays.fill(iv, 0.toByte())

        // Finally, encode the full DER message to base64
        val encodeToString = Base64.encodeToString(wrappedOctets, Base64.NO_WRAP)

        // This default is returned unchanged when the retrieved entry is not a
        // KeyStore.SecretKeyEntry. In that case the result reports success without calling
        // validateSecretKey.
        var capabilityValidationResult = CapabilityValidationResult(true, true, null)
        try {
            // Decode the base64 string if needed
            val bytes = Base64.decode(encodeToString, Base64.NO_WRAP)
            // The wrapping entry under alias is limited to PURPOSE_WRAP_KEY with SHA-256.
            val parameterSpec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_WRAP_KEY).setDigests("SHA-256").build()

            // prepare() must run before importKey.
            WrappedKeyFactory.prepare()
            // Import the encoded wrapped key into the wrapping entry
            val importedEntry = WrappedKeyFactory.importKey(bytes, alias, parameterSpec)
            (keyStoreOperations as KeyStoreOperationsImpl).getKeyStore().setEntry(alias, importedEntry, null)

            // Reading the entry back confirms the imported key was actually stored.
            val retrievedEntry = (keyStoreOperations as KeyStoreOperationsImpl).getKeyStore().getEntry(alias, null)

            if (retrievedEntry is KeyStore.SecretKeyEntry) {
                val secretKey = retrievedEntry.secretKey
                capabilityValidationResult = capabilitiesChecker.validateSecretKey(secretKey, level)
            }
        } catch (e: Exception) {
            // Handle error on saving level
            FcuLogger.debug("Error saving key in keystore: ${e.message}")
            // The message may be null, and it is then sent as an empty string.
            capabilityValidationResult = CapabilityValidationResult(false, false, e.message)
        }

        // Delete key pair in any case
        deleteKeyPair(alias)

        return capabilityValidationResult
    }

    fun validateSecurityCapabilities() {
        // A repeated call cancels the earlier run before starting a new one.
        validationJob?.cancel()

        validationJob = coroutineScope.launch {
            // StrongBox and wrapped-key import both need API 28.
            val isAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            val isValidationFlagEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_tee_validation_flag_enabled", false)
            val isAlreadyChecked = ((flagRepositoryCommons as FlagRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                .getBoolean("is_security_capabilities_validated", false)

            FcuLogger.debug(
                "SecurityCapabilityValidator: isAndroidP=$isAndroidP " +
                    "featureFlag=$isValidationFlagEnabled " +
                    "alreadyChecked=$isAlreadyChecked"
            )

            // The flag is stored before validation runs, so a run that throws or is killed part
            // way is never retried. Each install gets at most one attempt while the flag stays
            // set.
            if (isAndroidP && isValidationFlagEnabled && !isAlreadyChecked) {
                ((flagRepositoryCommons as FlagRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                    .putBoolean("is_security_capabilities_validated", true)
                try {
                    val supportedCapabilities = capabilitiesChecker.supportedCapabilities()

                    // Stronger levels and larger sizes come first. Each entry gets its own
                    // analytics event, so a full run sends four.
                    val capabilities = listOf(
                        SecurityCapability.STRONGBOX to 3072,
                        SecurityCapability.TEE to 3072,
                        SecurityCapability.STRONGBOX to 2048,
                        SecurityCapability.TEE to 2048
                    )

                    capabilities.forEach { (level, size) ->
                        if (level !in supportedCapabilities) {
                            // An unsupported level creates no key and is reported with every flag
                            // false.
                            logValidationResult(level, size, false, false, false, false, null, AttestationDiagnostics(false, false))
                            return@forEach
                        }

                        // For example, STRONGBOX with 3072 gives "key_alias_strongbox_3072". Each
                        // combination uses a distinct alias.
                        val alias = "key_alias_${if (level == SecurityCapability.STRONGBOX) "strongbox" else "tee"}_$size"
                        // This stays (false, false) when createKey fails.
                        var att = AttestationDiagnostics(false, false)

                        createKey(alias, level, size).fold(
                            onSuccess = {
                                att = getAttestationDiagnostics(alias)
                                logAttestationDiagnostics(level, size, alias, att)

                                val canPrime = capabilitiesChecker.isKeySaveSupported(alias, level)
                                if (!canPrime) {
                                    // The pair is deleted here only on this branch. saveWrappedKey
                                    // deletes it on the other branch.
                                    deleteKeyPair(alias)
                                    logValidationResult(level, size, true, false, false, false, null, att)
                                } else {
                                    val result = saveWrappedKey(alias, level, size)
                                    // validAfterGen is passed as true because this branch runs
                                    // only after a successful key generation.
                                    logValidationResult(level, size, true, result.canSave, true, result.validAfterSave, result.errorMessage, att)
                                }
                            },
                            onFailure = { logValidationResult(level, size, false, false, false, false, null, att) }
                        )
                    }
                } catch (e: Exception) {
                    // Any exception ends the remaining combinations for this run, and the stored
                    // flag prevents a later run.
                    FcuLogger.debug("Security capability validation failed")
                }
            }
        }
    }

    /**
     * Logs the result of validating one security level and key size, and tracks it as an analytics event.
     */
    private fun logValidationResult(
        level: SecurityCapability,
        size: Int,
        canGenerate: Boolean,
        canSave: Boolean,
        validAfterGen: Boolean,
        validAfterSave: Boolean,
        additionalInfo: String?,
        att: AttestationDiagnostics,
    ) {
        val msg = buildString {
            append("Security capability validation - ")
            // padEnd(10) aligns the level names in the log output.
            append("level=${level.name.padEnd(10)}, keySize=$size, ")
            append("canGenerate=$canGenerate, ")
            append("validAfterGen=$validAfterGen, ")
            append("canSave=$canSave, validAfterSave=$validAfterSave")
            // This is true only when a record exists and its challenge matches.
            val challengeAvailable = att.recordAvailable && att.challengeMatch
            append(
                ", attRecord=${att.recordAvailable}" +
                    ", attChallengeMatch=${att.challengeMatch}" +
                    ", attChallengeAvailable=$challengeAvailable"
            )
            if (additionalInfo != null) {
                append(", info=$additionalInfo")
            }
        }

        FcuLogger.debug(msg)
        // Each call sends one event on the keystore_save_support path.
        securityCapabilityAnalytics.setPath("keystore_save_support")
        val eventData = AnalyticsEvent()
        H3.a(eventData, "level", level.name)
        H3.a(eventData, "size", size)
        H3.a(eventData, "can_generate", canGenerate)
        H3.a(eventData, "can_save", canSave)
        H3.a(eventData, "is_valid_after_generation", validAfterGen)
        H3.a(eventData, "is_valid_after_save", validAfterSave)
        // A null info is sent as an empty string.
        H3.a(eventData, "additional_info", additionalInfo.orEmpty())
        H3.a(eventData, "is_attestation_record_available", att.recordAvailable)
        H3.a(eventData, "is_attestation_challenge_match", att.challengeMatch)
        H3.a(eventData, "is_attestation_challenge_available", att.recordAvailable && att.challengeMatch)
        securityCapabilityAnalytics.addData(eventData)
        securityCapabilityAnalytics.send()
    }

    companion object {
        /**
         * Inspects the KeyAttestation extension of [alias] and reports:
         * - whether a record exists,
         * - whether the attestation challenge in the record matches [KeyGenerationProvider.ATT_CHALLENGE].
         *
         * Any exception (missing KeyStore entry, ASN.1 parse failure) yields a negative result.
         *
         * The call is wrapped in [runCatching] so any unexpected exception — whether checked or runtime —
         * is caught and mapped to the default (false, false) result.
         */
        fun getAttestationDiagnostics(alias: String): AttestationDiagnostics = runCatching {
            // This uses its own loaded AndroidKeyStore instance, independent of
            // keyStoreOperations.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
            val seq = AttestationHelper.getAttestationSequence(alias, keyStore)
                ?: return@runCatching AttestationDiagnostics(recordAvailable = false, challengeMatch = false)
            // Element 4 of the attestation sequence holds the challenge. A null sequence means
            // there is no record.
            val challengeMatch = ASN1OctetString.getInstance(seq.getObjectAt(4))
                .octets.contentEquals(KeyGenerationProvider.ATT_CHALLENGE)
            AttestationDiagnostics(recordAvailable = true, challengeMatch = challengeMatch)
        }.onFailure { e ->
            FcuLogger.info("KeyAttestation diagnostics failed for $alias: ${e.message}")
        }.getOrDefault(AttestationDiagnostics(recordAvailable = false, challengeMatch = false))

        fun logAttestationDiagnostics(
            level: SecurityCapability,
            size: Int,
            alias: String,
            att: AttestationDiagnostics,
        ) {
            // work is always true, so challengeAvailable equals recordAvailable && challengeMatch.
            // This is called only after a key is generated.
            val work = true
            val challengeAvailable = work && att.recordAvailable && att.challengeMatch
            FcuLogger.debug(
                "ATT_CHALLENGE_DIAG level=${level.name} size=$size" +
                    " canGenerate=$work" +
                    " recordAvailable=${att.recordAvailable}" +
                    " challengeMatch=${att.challengeMatch}" +
                    " challengeAvailable=$challengeAvailable" +
                    " alias=$alias"
            )
        }
    }
}
