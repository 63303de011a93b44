/*
 * Sealed payment result whose only case wraps an error code.
 */
package com.quanerex.android.nfcpayments.core.payment.model

sealed class PaymentResult2 {
    class Failure(private val paymentErrorCode: PaymentErrorCode) : PaymentResult2()
}
