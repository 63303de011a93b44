package com.quanerex.android.nfcpayments.core.model

enum class VerificationMethod {
    DEVICE_KEYGUARD,
    BIOMETRICS,
    /**
     * NONE and NOT_SUPPORTED are distinct values, so callers can tell them apart.
     */
    NONE,
    NOT_SUPPORTED,
    /** Replenishment signed by the device alone, with no cardholder verification. */
    SIGNATURE
}
