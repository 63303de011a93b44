/*
 * Query parameters for QR validation; deviceId is optional and may be null.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities

data class QrValidationQueryParams(
    val deviceId: String?
)
