/*
 * Groups the headers, path, body and query parameters of one QR validation call into a single
 * value.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities

data class QrValidationRequest(
    val qrValidationHeaders: QrValidationHeaders,
    val qrValidationPath: QrValidationPath,
    val qrValidationBody: QrValidationBody,
    val qrValidationQueryParams: QrValidationQueryParams,
)
