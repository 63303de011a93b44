/*
 * Fetches payment data through PaymentsService and wraps the single, possibly null, response in a
 * Flow for RemotePaymentDataSource callers.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.remote

import com.quanerex.android.nfcpayments.payments.data.datasource.remote.service.PaymentsService
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class NfcPaymentsRemoteDatasourceImpl(private val service: PaymentsService) :
    RemotePaymentDataSource {

    override suspend fun fetchPaymentData(): Flow<PaymentDTO?> {
        // The request runs when fetchPaymentData is called, not when the flow is collected, so
        // exceptions surface from this call. The flow then emits one value and completes.
        val response = service.getPayment()
        return flowOf(response)
    }
}
