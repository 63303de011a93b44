/*
 * Declares the Retrofit call that posts a payment body to the secure payments endpoint, sending
 * idempotency, installment cost and device context as request headers.
 */
package com.mercadopago.selling.unified.payment.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.unified.payment.data.dto.request.UnifiedPaymentBodyRequestDto
import com.mercadopago.selling.unified.payment.data.dto.response.UnifiedPaymentResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface UnifiedPaymentApi {

    /**
     * Retrofit leaves out any header whose value is null, so the three optional headers are sent
     * only when given; returning Response means HTTP errors come back as a status and error body
     * rather than as an exception.
     */
    @Authenticated
    @POST("v1/secure_payments")
    suspend fun createSecurePayment(
        @Header("Unified-Payment") isUnifiedPayment: Boolean,
        @Header("X-Idempotency-Id") idempotencyId: String,
        @Header("Installments-Cost") installmentsCost: String,
        @Header("X-Serial-Number") serialNumber: String?,
        @Header("X-Point-Of-Interaction-Type") pointOfInteraction: String?,
        @Header("x-processor-id") processor: String?,
        @Body bodyDto: UnifiedPaymentBodyRequestDto
    ): Response<UnifiedPaymentResponseDto>
}
