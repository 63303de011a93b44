/*
 * Retrofit interface for one authenticated PUT that updates a card token, addressed by its id in
 * the path, sending the product id as a header and the form as a JSON body.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.PutCardTokensFormDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PutCardTokensApi {
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/v1/card_tokens/{cardTokenId}")
    suspend fun putCardToken(
        @Header("X-Product-Id") productId: String,
        @Path("cardTokenId") cardTokenId: String?,
        @Body request: PutCardTokensFormDto
    ): Response<Any>
}
