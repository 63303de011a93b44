package com.quanerex.android.security.attestation.playIntegrity.utils

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.security.attestation.configuration.AttestationActivityRegistry

/**
 * Settings of the attestation service. The defaults follow the defaults of the attestation
 * feature flags; each value may be changed at run time.
 */
class ConfigService {

    /** Wraps the delivered signature with PackageSigner; both flags are needed. */
    @Volatile var signatureWrapEnabled: Boolean = false
    @Volatile var signatureWrapAllowed: Boolean = false

    /** Reads the attest token from memory instead of storage. */
    @Volatile var useMemoryCache: Boolean = true

    /** Hands out a stored token that is no longer valid when there is no valid one. */
    @Volatile var fallbackToStoredToken: Boolean = false

    /** Starts a new attestation after each signature read. */
    @Volatile var refreshAfterCache: Boolean = true

    /** Hashes the token with HMAC-SHA256 keyed by the link seed (".v2" form). */
    @Volatile var useHmacHash: Boolean = false

    /** Reads the link seed from memory instead of storage. */
    @Volatile var useMemoryLinkSeed: Boolean = true

    /** Retries of each server call. */
    @Volatile var maxRetries: Int = 2

    /** Retries the Play Integrity token request with backoff. */
    @Volatile var integrityRetryEnabled: Boolean = true
    @Volatile var initialDelayMs: Long = 500L
    @Volatile var backoffMultiplier: Double = 2.0

    /** Stores the data of a successful association. */
    @Volatile var saveAssociateData: Boolean = true

    /** Prepares the Play Integrity provider again after a remediation dialog. */
    @Volatile var prepareAfterRemediation: Boolean = false

    /** The device profile sent with each request; null until the app context is known. */
    val deviceProfileSession: MobileDeviceProfileSession?
        get() = AttestationActivityRegistry.applicationContext?.let { MobileDeviceProfileSession(it) }
}
