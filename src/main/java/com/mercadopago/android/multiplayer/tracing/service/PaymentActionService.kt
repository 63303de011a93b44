/*
 * Declares Retrofit suspend endpoints for fetching a payment's cancel and accept forms and for
 * submitting a payment action. Each call returns a raw Response, so callers must check the status
 * themselves, because a non-2xx reply does not raise an exception.
 */
package com.mercadopago.android.multiplayer.tracing.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.account.ResolveAccount
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.PATCH

interface PaymentActionService {

    @Authenticated
    @GET("payments/{payment_id}/cancel_form")
    suspend fun fetchCancelForm(
        @Path("payment_id") paymentId: Long,
    ): Response<InfoResponse>

    /**
     * The Boolean goes out as the X-From-Pendings header value, sent as the text "true" or
     * "false".
     */
    @Authenticated
    @GET("payments/{payment_id}/accept_form")
    suspend fun fetchAcceptForm(
        @Path("payment_id") paymentId: Long,
        @Header("X-From-Pendings") fromPendings: Boolean,
    ): Response<InfoResponse>

    @Authenticated
    @PATCH("payments/action")
    suspend fun submitAction(
        @Body resolveRefund: ResolveAccount,
        @Header("X-From-Pendings") fromPendings: Boolean,
    ): Response<RequestResponse>
}
