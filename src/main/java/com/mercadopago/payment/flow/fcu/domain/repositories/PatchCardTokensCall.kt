/*
 * Holds the arguments for replacing one card token and, when invoke runs, passes them to the
 * repository's gatewayService.replaceCardToken.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.DecodingRequest
import retrofit2.Response

internal class PatchCardTokensCall(private val repository: CardTokensRepositoryImpl, private val productId: String, private val gatewayId: String, private val request: DecodingRequest) {
    suspend fun invoke(): Response<DecodePostResponse> {
        // Returns the Retrofit Response as is, so callers check its status themselves.
        return repository.gatewayService.replaceCardToken(productId, gatewayId, request);
    }
}
