/*
 * Declares the Retrofit call that posts a PaymentRequest to the in-store payments path and returns
 * the wrapped result, or null.
 */
package com.quanerex.android.instore.framework.datasource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.checkout.PaymentRequest
import com.quanerex.android.instore.dtos.checkout.WrapperResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.POST

interface PaymentApi {

    /**
     * All arguments are nullable. Retrofit leaves a null query value or header out of the request,
     * so callers may omit any identifier.
     */
    @Authenticated
    @POST("instore/v1/payments")
    suspend fun createPayment(
        @Query("access_token") accessToken: String?,
        @Header("X-Meli-Session-Id") sessionId: String?,
        @Header("X-Tracking-Id") trackingId: String?,
        @Header("X-Idempotency-Key") idemPotencyKey: String?,
        @Header("X-InStore-Session-Id") inStoreSessionId: String?,
        @Header("X-Reauth-Id") reauthId: String?,
        @Header("X-Reauth-Token") reauthToken: String?,
        @Header("X-Product-ID") productId: String?,
        @Body request: PaymentRequest
    ): WrapperResponse?
}
