/*
 * Submits a payment for a transaction and preference through PaymentTransactionApi and returns the
 * raw Retrofit response, so callers handle HTTP status themselves. The network call runs on the IO
 * dispatcher.
 */
package com.quanerex.android.crypto_payment.payments.payment.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.crypto_payment.payments.congrats.model.CongratsResponse
import com.quanerex.android.crypto_payment.payments.reviewconfirm.api.PaymentRequest
import com.quanerex.android.crypto_payment.payments.reviewconfirm.api.PaymentTransactionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PaymentProdInteractor(private val paymentApi: PaymentTransactionApi) {

    suspend fun pay(
        transactionId: String,
        preferenceId: String,
        reauthHeaders: Map<String, String>?
    ): Response<CongratsResponse> {
        // Throws IllegalArgumentException before any request when no site id is available.
        val siteId = requireNotNull(AuthenticationFacade.getSiteId()).lowercase()
        return withContext(Dispatchers.IO) {
            paymentApi.submitTransaction(
                "native",
                reauthHeaders ?: mapOf(),
                siteId,
                transactionId,
                PaymentRequest(preferenceId)
            )
        }
    }
}
