/*
 * Carries the scan_input result: a value, a deeplink, and error and validator details, each
 * nullable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import androidx.annotation.Keep

@Keep
data class ScanInputResponse(
    val value: String?,
    val errorInfo: ErrorInfo?,
    val validatorInfo: ValidatorInfo?,
    val deeplink: String?,
)
