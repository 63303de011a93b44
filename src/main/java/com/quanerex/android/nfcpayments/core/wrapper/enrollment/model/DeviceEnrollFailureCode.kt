package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

/**
 * Device enrollment failure codes.
 */
internal enum class DeviceEnrollFailureCode {
    /**
     * Some non-specific error occurred.
     */
    GENERIC_FAILURE,
    /**
     * Device needs to be wiped before retrying the enrollment.
     */
    NEEDS_WIPE,
    /**
     * Enrollment can not proceed.
     */
    CAN_NOT_PROCEED,
    /**
     * Wallet is already enrolled.
     */
    WALLET_ALREADY_ENROLLED,
    /**
     * Activation code attempts exhausted.
     */
    ACTIVATION_CODE_EXHAUSTED,
    /**
     * Wrong activation code provided.
     */
    WRONG_ACTIVATION_CODE,
    /**
     * Device enrollment timeout.
     */
    TIMEOUT
}
