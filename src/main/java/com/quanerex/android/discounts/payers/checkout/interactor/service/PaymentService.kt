/*
 * Declares a Retrofit endpoint that submits a payment by posting a PaymentRequestDTO and returns a
 * CongratsResponse inside the project's Response wrapper.
 */
package com.quanerex.android.discounts.payers.checkout.interactor.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.discounts.payers.checkout.models.CongratsResponse
import com.quanerex.android.discounts.payers.checkout.models.PaymentRequestDTO
import com.quanerex.android.discounts.payers.commons.model.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentService {

    /**
     * A null idemPotencyKey leaves out the X-Idempotency-Key header. The body is serialized by the
     * converter configured on the Retrofit instance.
     */
    @Authenticated
    @POST("payments")
    suspend fun createPayment(
        @Header("X-Idempotency-Key") idemPotencyKey: String?,
        @Body requestDto: PaymentRequestDTO
    ): Response<out Throwable?, CongratsResponse>
}
