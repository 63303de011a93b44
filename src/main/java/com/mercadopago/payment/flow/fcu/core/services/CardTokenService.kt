/*
 * Declares suspend Retrofit calls for one card-token resource. A POST creates a token from a
 * DecodingRequest, while PUT and PATCH target an existing token by gatewayId and send a
 * DecodePostRequest or a DecodingRequest body. Every call sends the caller's product id as
 * X-Product-Id and returns the raw Response, so callers check isSuccessful before reading
 * DecodePostResponse.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostRequest
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.DecodingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardTokenService {

    @Authenticated
    @POST("/v1/card_tokens")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun createCardToken(@Header("X-Product-Id") productId: String, @Body request: DecodingRequest): Response<DecodePostResponse>

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/v1/card_tokens/{gatewayId}")
    suspend fun updateCardToken(@Header("X-Product-Id") productId: String, @Path("gatewayId") gatewayId: String?, @Body request: DecodePostRequest): Response<DecodePostResponse>

    @Authenticated
    @PATCH("/v1/card_tokens/{gatewayId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun replaceCardToken(@Header("X-Product-Id") productId: String, @Path("gatewayId") gatewayId: String?, @Body request: DecodingRequest): Response<DecodePostResponse>

}
