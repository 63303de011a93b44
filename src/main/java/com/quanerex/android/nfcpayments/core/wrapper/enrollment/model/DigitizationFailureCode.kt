package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

/**
 * Failure codes for digitization errors.
 * These codes identify specific reasons why digitization failed.
 */
internal enum class DigitizationFailureCode {
    /**
     * Incorrect CVV was provided.
     */
    INCORRECT_CVV,
    /**
     * Unknown BIN (Bank Identification Number).
     */
    UNKNOWN_BIN,
    /**
     * Unknown card product.
     */
    UNKNOWN_CARD_PRODUCT,
    /**
     * Card product is not supported.
     */
    CARD_PRODUCT_NOT_SUPPORTED,
    /**
     * Device is not eligible for digitization.
     */
    DEVICE_NOT_ELIGIBLE,
    /**
     * Card provisioning count exceeded.
     */
    CARD_PROVISIONING_COUNT_EXCEEDED,
    /**
     * Provisioning is not allowed for this card.
     */
    PROVISIONING_NOT_ALLOWED,
    /**
     * Incorrect authentication token was provided.
     */
    INCORRECT_AUTHENTICATION_TOKEN,
    /**
     * FPAN (Funding Primary Account Number) is not eligible.
     */
    FPAN_NOT_ELIGIBLE,
    /**
     * No internet connection available.
     */
    NO_INTERNET,
    /**
     * Connection timed out.
     */
    CONNECTION_TIMEOUT,
    /**
     * Communication error with server.
     */
    COMMUNICATION_ERROR,
    /**
     * Server error occurred.
     */
    SERVER_ERROR,
    /**
     * External system is unavailable.
     */
    EXTERNAL_SYSTEM_UNAVAILABLE,
    /**
     * Digitization operation timed out.
     */
    DIGITIZATION_TIMEOUT
}
