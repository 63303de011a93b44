/*
 * Declares the Retrofit endpoint that posts a reverse request for one payment, with a
 * caller-supplied idempotency key header and the payment id in the path.
 */
package com.mercadopago.selling.payment.plugin.reverse.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.payment.plugin.reverse.data.remote.response.ReverseResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ReverseApi {
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "x-payment-flow: SF"
    )
    /**
     * Returning the raw Response means non-2xx HTTP codes reach the caller as a result instead of
     * being thrown.
     */
    @Authenticated
    @POST("/point/services/reverse/{paymentId}")
    suspend fun reverse(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("paymentId") paymentId: Long,
    ): Response<ReverseResponse>
}
