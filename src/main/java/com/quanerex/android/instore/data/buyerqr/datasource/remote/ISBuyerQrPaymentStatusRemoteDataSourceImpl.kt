/*
 * Requests the payment status for the session given at construction, turning the result into a
 * PaymentStatus. The response is wrapped in PaymentStatusSuccess, while any Exception becomes
 * PaymentStatusPending instead of propagating.
 */
package com.quanerex.android.instore.data.buyerqr.datasource.remote

import com.quanerex.android.instore.data.buyerqr.datasource.remote.api.PaymentStatusApi
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.PaymentStatus
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.PaymentStatusPending
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.PaymentStatusSuccess

internal class ISBuyerQrPaymentStatusRemoteDataSourceImpl(
    private val paymentStatusApi: PaymentStatusApi,
    private val sessionId: String
) {

    suspend fun getPaymentStatus(from: String, deviceId: String): PaymentStatus {
        return try {
            val paymentStatusResponse =
                paymentStatusApi.getPaymentStatus(sessionId, from, deviceId)
            PaymentStatusSuccess(paymentStatusResponse)
        } catch (ex: Exception) {
            // Callers never see the failure itself, because HTTP errors and connection problems
            // alike yield this same pending value.
            PaymentStatusPending(1000L)
        }
    }
}
