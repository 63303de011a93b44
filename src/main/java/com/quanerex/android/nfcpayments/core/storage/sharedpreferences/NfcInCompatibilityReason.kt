package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

/**
 * Indicates the reason why NFC is not compatible, or [COMPATIBLE].
 */
enum class NfcInCompatibilityReason {
    /**
     * COMPATIBLE is the only value meaning no incompatibility; every other value names a cause.
     */
    ENVIRONMENT_NOT_SUITABLE_EXCEPTION,
    INVALID_PASSCODE_EXCEPTION,
    CONFIGURE_SDK_CRITICAL_ERROR,
    DEVICE_SUSPICIOUS,
    INIT_FAIL_ERROR,
    INTERNAL_COMPONENT_ERROR,
    WSE_MISSING_ASSETS,
    COMPATIBLE
}
