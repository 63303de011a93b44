/*
 * Holds a payment-service failure: its error code, an optional message and optional extra detail
 * that defaults to null.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error

import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode

data class NfcPaymentServiceError(
    val errorCode: NfcPaymentServiceErrorCode,
    val errorMessage: String?,
    val additionalInfo: String? = null
)
