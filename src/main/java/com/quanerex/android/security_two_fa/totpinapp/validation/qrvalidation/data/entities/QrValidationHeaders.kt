/*
 * Header values for a QR validation request; only verificationCode may be null.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities

data class QrValidationHeaders(
    val signData: String,
    val verificationCode: String?,
    val referrer: String,
)
