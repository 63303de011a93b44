/*
 * Works out which hardware protection levels the device's Android Keystore offers (StrongBox,
 * TEE), and whether a given key actually sits at an expected level. getSupportedCapabilities first
 * trusts the system feature flags. Only if neither flag is declared does it probe, by generating a
 * temporary AES key through getTempKeyInfo and reading its KeyInfo; each probe deletes the TempKey
 * entry afterwards. The check methods read KeyInfo from a stored key and compare it with
 * matchesCapability, which ranks STRONGBOX above TEE above NONE. Both injected operations are cast
 * to their concrete implementations, so other implementations drive these calls into their catch
 * paths.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import java.security.KeyFactory
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory

class KeyStoreCapabilityChecker internal constructor(
    private val context: Context,
    private val keyStoreOperations: KeystoreCapabilityChecker,
    private val keyGenerationOperations: KeystoreCapabilityListener
) {

    companion object {
        private const val TEMP_KEY_FOR_CAPABILITY_CHECK = "TempKey"

        /**
         * Maps KeyInfo to a capability and accepts any level at or above the expected one. On
         * Android 12+ the security level is used. Earlier, only isInsideSecureHardware exists, so
         * StrongBox can't be told apart and secure keys count as TEE. Example: a StrongBox key
         * checked for TEE gives true, and a TEE key checked for STRONGBOX gives false.
         */
        private fun matchesCapability(
            info: KeyInfo,
            expectedCapability: SecurityCapability
        ): Boolean {
            val actualCapability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                when (info.securityLevel) {
                    KeyProperties.SECURITY_LEVEL_STRONGBOX -> SecurityCapability.STRONGBOX
                    KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
                    KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE -> SecurityCapability.TEE
                    else -> SecurityCapability.NONE
                }
            } else {
                if (info.isInsideSecureHardware) SecurityCapability.TEE else SecurityCapability.NONE
            }

            return when (expectedCapability) {
                SecurityCapability.STRONGBOX -> actualCapability == SecurityCapability.STRONGBOX
                SecurityCapability.TEE -> actualCapability == SecurityCapability.STRONGBOX || actualCapability == SecurityCapability.TEE
                SecurityCapability.NONE -> true // Any key can be used as a non-secure key
            }
        }
    }

    /**
     * Generates the temp AES key and returns its KeyInfo, or null on any failure. StrongBox is
     * only requested from Android 9, the first level whose builder supports it. The finally block
     * deletes TempKey whether or not generation worked, so a probe leaves no key behind.
     */
    fun getTempKeyInfo(useStrongBox: Boolean): KeyInfo? {
        return try {
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                (keyGenerationOperations as KeyGenerationOperationsImpl).generateTempAesKey(
                    useStrongBox
                )
            } else {
                (keyGenerationOperations as KeyGenerationOperationsImpl).generateTempAesKey(false)
            }
            result.getOrNull()?.second
        } catch (e: Exception) {
            null
        } finally {
            try {
                (keyStoreOperations as KeyStoreOperationsImpl).keyStore.deleteEntry(
                    TEMP_KEY_FOR_CAPABILITY_CHECK
                )
            } catch (ignore: Exception) {
            }
        }
    }

    fun getSupportedCapabilities(): Set<SecurityCapability> {
        val capabilities = mutableSetOf<SecurityCapability>()

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_STRONGBOX_KEYSTORE
            )
        ) {
            capabilities.add(SecurityCapability.STRONGBOX)
        }

        val hasTee = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_HARDWARE_KEYSTORE)
        } else {
            hasSecureHardware()
        }

        if (hasTee) {
            capabilities.add(SecurityCapability.TEE)
        }

        // This fallback runs only when no feature flag is declared, and it probes with real keys
        // instead.
        if (capabilities.isEmpty()) {
            val keyInfo = try {
                getTempKeyInfo(true)
            } catch (_: Exception) {
                null
            }

            // On Android 12+ only a StrongBox security level counts here. Earlier, any key inside
            // secure hardware is taken as StrongBox.
            val isStrongBox = if (keyInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    keyInfo.securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
                } else {
                    keyInfo.isInsideSecureHardware
                }
            } else {
                false
            }

            if (isStrongBox) {
                capabilities.add(SecurityCapability.STRONGBOX)
            }

            // This starts a second probe, this time with a non-StrongBox temp key.
            if (hasSecureHardware()) {
                capabilities.add(SecurityCapability.TEE)
            }
        }

        return capabilities
    }

    /**
     * Probes with a non-StrongBox temp key and reports whether it landed in a TEE. On Android 12+
     * a key reporting STRONGBOX level gives false here. Any failure, including unreadable KeyInfo,
     * also gives false.
     */
    fun hasSecureHardware(): Boolean {
        return try {
            val keyInfo = getTempKeyInfo(false)
            val isTee = if (keyInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val isStandaloneTee =
                        keyInfo.securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                    val isUnknownSecure =
                        keyInfo.securityLevel == KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE
                    isStandaloneTee || isUnknownSecure
                } else {
                    keyInfo.isInsideSecureHardware
                }
            } else {
                false
            }
            isTee
        } catch (e: Exception) {
            false
        }
    }

    /**
     * couldSave is true on both paths. isValidAfterSave is true only when KeyInfo is readable and
     * matchesCapability accepts it. When reading fails, the exception message goes to
     * additionalInfo.
     */
    @Suppress("MagicNumber")
    fun checkSecretKeyCapability(
        secretKey: SecretKey,
        expectedCapability: SecurityCapability
    ): ValidationResult2 {
        return try {
            val factory = SecretKeyFactory.getInstance(secretKey.algorithm, "AndroidKeyStore")
            val keyInfo = (keyStoreOperations as KeyStoreOperationsImpl)
                .let { factory.getKeySpec(secretKey, KeyInfo::class.java) as? KeyInfo }

            val isValid = keyInfo != null && matchesCapability(keyInfo, expectedCapability)
            ValidationResult2(couldSave = true, isValidAfterSave = isValid)
        } catch (e: Exception) {
            ValidationResult2(
                couldSave = true,
                isValidAfterSave = false,
                additionalInfo = e.message
            )
        }
    }

    /**
     * A missing alias makes getEntry return null, which falls to the else branch. So the result is
     * false, as it is for any other entry type and for any exception.
     */
    fun checkKeyAliasCapability(keyAlias: String, expectedCapability: SecurityCapability): Boolean {
        try {
            val entry = (keyStoreOperations as KeyStoreOperationsImpl).keyStore.getEntry(keyAlias, null)
            when (entry) {
                is KeyStore.PrivateKeyEntry -> {
                    val privateKey = entry.privateKey!!
                    // The factory is fixed to RSA, so a private key of another algorithm fails
                    // getKeySpec and the check returns false.
                    val factory = KeyFactory.getInstance("RSA", "AndroidKeyStore")
                    val keyInfo = try {
                        (keyStoreOperations as KeyStoreOperationsImpl).let { factory.getKeySpec(privateKey, KeyInfo::class.java) as? KeyInfo}
                    } catch (e: Exception) {
                        MposLogger.logVerbose()
                        null
                    }
                    return keyInfo != null && matchesCapability(keyInfo, expectedCapability)
                }
                is KeyStore.SecretKeyEntry -> {
                    val secretKey = entry.secretKey
                    return checkSecretKeyCapability(
                        secretKey,
                        expectedCapability
                    ).isValidAfterSave
                }
                else -> return false
            }
        } catch (e: Exception) {
            return false
        }
    }
}
