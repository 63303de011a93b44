/*
 * Declares the authenticated fast-payment POST as a Retrofit call, with the flow id, session id
 * and idempotency key sent as headers.
 */
package com.quanerex.android.instore.fastcheckout.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.amountselection.models.FastCheckoutRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface FastCheckoutApi {

    /**
     * It returns the raw Response, so non-2xx statuses arrive as values rather than exceptions,
     * and callers must check them.
     */
    @Authenticated
    @POST("instore/v1/payment/fast")
    suspend fun pay(
        @Header("X-In-Store-Flow")
        inStoreFlowId: String,

        @Header("X-InStore-Session-Id")
        inStoreSessionId: String,

        @Header("x-idempotency-key")
        idempotencyKey: String,

        @Body
        bodyRequest: FastCheckoutRequest
    ): Response<FastCheckoutResponse>
}
