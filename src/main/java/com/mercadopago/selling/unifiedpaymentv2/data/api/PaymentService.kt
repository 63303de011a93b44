/*
 * Declares the Retrofit endpoints that create and update an in-store payment at one path, using
 * POST to create and PATCH to update. Each call sends its request metadata as separate headers
 * plus a JSON body. It suspends until the reply arrives. The reply is wrapped in a Response, so
 * the caller reads the status code and body itself.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.network.data.annotations.ApiAnnotation
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.UnifiedPaymentV2PatchBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.UnifiedPaymentV2PostBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.UnifiedPaymentV2ResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

internal interface PaymentService {

    /**
     * Retrofit leaves out a header whose value is null, but retry is always sent, as the text true
     * or false.
     */
    @Authenticated
    @ApiAnnotation
    @POST("/instore/v2/payments")
    suspend fun createPayment(
        @Header("X-App-Version") appVersion: String?,
        @Header("X-Point-Of-Interaction-Type") poiType: String?,
        @Header("X-Serial-Number") serialNumber: String?,
        @Header("X-Retry") retry: Boolean,
        @Header("X-Idempotency-Key") idempotencyId: String,
        @Header("Content-Encoding") contentEncoding: String?,
        @Body bodyDto: UnifiedPaymentV2PostBodyRequestDto
    ): Response<UnifiedPaymentV2ResponseDto>

    /**
     * Unlike createPayment, this call takes no Content-Encoding header.
     */
    @Authenticated
    @ApiAnnotation
    @PATCH("/instore/v2/payments")
    suspend fun updatePayment(
        @Header("X-App-Version") appVersion: String?,
        @Header("X-Point-Of-Interaction-Type") poiType: String?,
        @Header("X-Serial-Number") serialNumber: String?,
        @Header("X-Retry") retry: Boolean,
        @Header("X-Idempotency-Key") idempotencyId: String,
        @Body bodyDto: UnifiedPaymentV2PatchBodyRequestDto
    ): Response<UnifiedPaymentV2ResponseDto>
}
