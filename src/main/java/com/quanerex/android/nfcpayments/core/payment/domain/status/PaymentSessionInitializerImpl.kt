/*
 * Two suspend session-setup steps, checking the token and keys and starting the session, both with
 * empty bodies.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.status

class PaymentSessionInitializerImpl {
    suspend fun checkTokenAndKeys() {}
    suspend fun startPaymentSession() {}
}
