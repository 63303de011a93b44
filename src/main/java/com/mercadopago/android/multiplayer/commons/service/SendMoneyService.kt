/*
 * Declares the Retrofit endpoints for the send-money flow: a GET that fetches checkout data for a
 * payer, a collector and an amount, and a POST that creates the payment from a PaymentRequest2
 * body. Both requests carry the flow header and an optional origin header. Because these are
 * suspend functions returning Response, HTTP error statuses arrive inside the Response and are not
 * thrown as exceptions.
 */
package com.mercadopago.android.multiplayer.commons.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentRequest2
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SendMoneyService {
    /**
     * Dotted names such as currency.id and collector.email are sent literally as query keys. The
     * nullable parameters (picture URL, collector name, description and collector phone) are
     * dropped when null.
     */
    @Authenticated
    @GET(value = "v1/checkout_data")
    suspend fun getCheckoutData(
        @Query(value = "currency.id") currencyId: String,
        @Query(value = "payer.id") payerId: String,
        @Query(value = "pictureurl") pictureUrl: String?,
        @Query(value = "amount") amount: String,
        @Query(value = "collector.id") collector: String,
        @Query(value = "collector.name") collectorName: String?,
        @Query(value = "description") description: String?,
        @Query(value = "collector.email") collectorEmail: String,
        @Query(value = "collector.phone") collectorPhone: String?,
        @Header(value = "X-Mplayer-App-Flow") flow: String,
        @Header(value = "X-Mplayer-App-Origin") origin: String?,
    ): Response<CheckoutData>

    /**
     * The X-Authorized-Payment, X-ReAuthToken, session and origin headers are left out of the
     * request when null. The remaining headers are required.
     */
    @Authenticated
    @POST(value = "payments")
    suspend fun createPayment(
        @Header(value = "X-Idempotency-Key") idemPotency: String,
        @Header(value = "X-Product-Id") productId: String,
        @Header(value = "X-Meli-Session-Id") sessionId: String?,
        @Header(value = "X-Tracking-Id") screenId: String,
        @Header(value = "X-Payment-Method") paymentMethod: String,
        @Header(value = "X-Mplayer-App-Flow") flow: String,
        @Header(value = "X-Authorized-Payment") isAuthorizedPayment: Boolean?,
        @Header(value = "X-ReAuthToken") reAuthToken: String?,
        @Header(value = "X-Mplayer-App-Origin") origin: String?,
        @Body payment: PaymentRequest2
    ): Response<PaymentResponse>
}
