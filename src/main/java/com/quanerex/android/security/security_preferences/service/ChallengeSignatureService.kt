package com.quanerex.android.security.security_preferences.service

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.data.network.NetworkConnectionChecker
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.data.repository.SecurityPreferencesRepository
import com.quanerex.android.security.security_preferences.track.ScreenLockTracker
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

/**
 * The key the server-side screen lock challenge is signed with: an EC (P-256) key pair in the
 * Android KeyStore, one per user. The public key is handed out Base64-encoded (X.509).
 * Where the KeyStore can't be used, there is no key: reads give null and writes do nothing.
 * Once [configure]d, making and removing a key pair are tracked.
 */
class ChallengeSignatureService private constructor() {

    /** The current user's public key, or null when there is no user or no key. */
    fun getSignatureKey(): String? {
        val userId = ScreenLockManagerHandoff.currentUserId() ?: return null
        return try {
            keyStore().getCertificate(aliasFor(userId))?.publicKey?.encoded
                ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Makes a new key pair for the current user, replacing any earlier one; returns its public
     * key, or null when there is no user or the key could not be made.
     */
    fun generateSignatureKey(): String? {
        val userId = ScreenLockManagerHandoff.currentUserId() ?: return null
        return try {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE)
            generator.initialize(
                KeyGenParameterSpec.Builder(aliasFor(userId), KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build(),
            )
            Base64.encodeToString(generator.generateKeyPair().public.encoded, Base64.NO_WRAP)
                .also { dependencies?.screenLockTracker?.createKeypairTrack("success", null)?.send() }
        } catch (e: Exception) {
            dependencies?.screenLockTracker?.createKeypairTrack("failure", e.message)?.send()
            null
        }
    }

    /**
     * Gives the current user a key again when it was lost (e.g. the KeyStore entry was removed)
     * and a device id is known, the condition enrollment creates it under.
     */
    fun refresh() {
        if (ScreenLockManagerHandoff.currentUserId() != null && getSignatureKey() == null &&
            DeviceIdentifiers.getDeviceId() != null
        ) {
            generateSignatureKey()
        }
    }

    /** Removes [userId]'s key pair. */
    fun clearSignature(userId: String) {
        try {
            keyStore().deleteEntry(aliasFor(userId))
            dependencies?.screenLockTracker?.removeKeypairTrack("success", null)?.send()
        } catch (e: Exception) {
            // No KeyStore, no key to remove
            dependencies?.screenLockTracker?.removeKeypairTrack("failure", e.message)?.send()
        }
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    private fun aliasFor(userId: String) = "$ALIAS_PREFIX$userId"

    /** What [configure] hands the service at start. */
    class Dependencies(
        val screenLockManager: ScreenLockManager,
        val securityPreferencesRepository: SecurityPreferencesRepository,
        val certificateManager: CryptographyInstance,
        val connectionChecker: NetworkConnectionChecker,
        val screenLockTracker: ScreenLockTracker,
        val remoteConfig: SecurityRemoteConfig,
    )

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"

        @Volatile
        private var dependencies: Dependencies? = null

        /** Sets the service's collaborators; called once at start, before the service is used. */
        @JvmStatic
        fun configure(
            screenLockManager: ScreenLockManager,
            securityPreferencesRepository: SecurityPreferencesRepository,
            certificateManager: CryptographyInstance,
            connectionChecker: NetworkConnectionChecker,
            screenLockTracker: ScreenLockTracker,
            remoteConfig: SecurityRemoteConfig,
        ) {
            dependencies = Dependencies(
                screenLockManager,
                securityPreferencesRepository,
                certificateManager,
                connectionChecker,
                screenLockTracker,
                remoteConfig,
            )
        }
        private const val ALIAS_PREFIX = "screenlock_signature_"

        @Volatile
        private var instance: ChallengeSignatureService? = null

        /** The one service of the process. */
        @JvmStatic
        fun get(): ChallengeSignatureService =
            instance ?: synchronized(this) { instance ?: ChallengeSignatureService().also { instance = it } }
    }
}
