/*
 * Declares the suspending Retrofit POST to the vending payments path, sending a
 * VendingPaymentRequest body with session, tracking, idempotency and in-store session headers, and
 * returning a nullable VendingWrapperResponse.
 */
package com.quanerex.android.instore.vending.payment

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.vending.VendingPaymentRequest
import com.quanerex.android.instore.dtos.vending.VendingWrapperResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface VendingPaymentApi {

    /**
     * Retrofit omits any header whose argument is null.
     */
    @Authenticated
    @POST("instore/vending/v2/payments")
    suspend fun postPayment(
        @Header("X-Meli-Session-Id") sessionId: String?,
        @Header("X-Tracking-Id") trackingId: String?,
        @Header("X-Idempotency-Key") idemPotencyKey: String?,
        @Header("X-InStore-Session-Id") inStoreSessionId: String?,
        @Body data: VendingPaymentRequest?
    ): VendingWrapperResponse?
}
