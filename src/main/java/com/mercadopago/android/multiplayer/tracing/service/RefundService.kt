/*
 * Declares Retrofit suspend endpoints to create a refund request, resolve one, and fetch its
 * request and confirmation forms. The form calls return InfoResponse and the write calls return
 * RequestResponse, each wrapped in a Response that callers check.
 */
package com.mercadopago.android.multiplayer.tracing.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.RequestRefund
import com.mercadopago.android.multiplayer.tracing.dto.refunds.ResolveRefund
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PATCH

interface RefundService {

    @Authenticated
    @POST("refund_request")
    suspend fun requestRefund(
        @Body requestRefund: RequestRefund,
    ): Response<RequestResponse>

    /**
     * This PATCH targets an existing refund request by its String id, and the resolution travels
     * in the body.
     */
    @Authenticated
    @PATCH("refund_request/{refund_request_id}")
    suspend fun resolveRefund(
        @Path("refund_request_id") refundId: String,
        @Body resolveRefund: ResolveRefund,
    ): Response<RequestResponse>

    /**
     * This path is keyed by the Long payment id, unlike the refund request paths, which take a
     * String id.
     */
    @Authenticated
    @GET("refund_request/{payment_id}/request_form")
    suspend fun fetchRequestForm(
        @Path("payment_id") paymentId: Long,
    ): Response<InfoResponse>

    @Authenticated
    @GET("refund_request/{refund_request_id}/confirmation_form")
    suspend fun fetchConfirmationForm(
        @Path("refund_request_id") refundId: String,
    ): Response<InfoResponse>
}
