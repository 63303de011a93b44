package com.quanerex.android.nfcpayments.core.model

/**
 * Represents the authentication type to be used in a given transaction.
 *
 * - BIOMETRICS: Biometric authentication.
 * - KEYGUARD: Screen lock authentication like PIN, pattern or password.
 */
enum class NfcAuthenticationType {
    BIOMETRICS,
    KEYGUARD,
    /**
     * Besides the two documented types, UNKNOWN is a possible value callers must handle.
     */
    UNKNOWN
}
