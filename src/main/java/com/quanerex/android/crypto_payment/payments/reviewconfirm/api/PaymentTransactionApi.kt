package com.quanerex.android.crypto_payment.payments.reviewconfirm.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.crypto_payment.payments.congrats.model.CongratsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.PUT

/**
 * Retrofit API interface for payment transaction endpoints.
 * Handles payment confirmation through the middleend service.
 */
interface PaymentTransactionApi {

    /**
     * Submits a payment transaction to the server.
     *
     * @param xViewClient The x-view-client header value
     * @param reauthHeaders Headers used for re-authentication
     * @param siteId The site identifier
     * @param transactionId The unique transaction identifier
     * @param request The payment request body
     * @return Response containing the server response
     */
    @Authenticated
    @PUT("sites/{site}/middleend/transactions/{transactionId}")
    suspend fun submitTransaction(
        @Header("x-view-client") xViewClient: String,
        @HeaderMap reauthHeaders: Map<String, String>,
        @Path("site") siteId: String,
        @Path("transactionId") transactionId: String,
        @Body request: PaymentRequest
    ): Response<CongratsResponse>
}
