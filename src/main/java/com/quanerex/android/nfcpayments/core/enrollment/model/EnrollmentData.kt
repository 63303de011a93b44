package com.quanerex.android.nfcpayments.core.enrollment.model

/**
 * Represents the mandatory data required to perform card enrollment.
 *
 * @property cardInfo The card data.
 * @property jwtToken The JWT token authorizing the enrollment (raw bytes).
 * @property deviceId The device identifier.
 * @property userId The user identifier.
 */
data class EnrollmentData(
    val cardInfo: String,
    val jwtToken: ByteArray?,
    val deviceId: String,
    val userId: String
)
