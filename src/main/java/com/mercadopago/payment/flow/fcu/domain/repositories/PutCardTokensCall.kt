/*
 * Holds the arguments for updating one card token and, when invoke runs, passes them to
 * gatewayService.updateCardToken; unlike PatchCardTokensCall, the body is a DecodePostRequest.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.DecodePostRequest
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import retrofit2.Response

internal class PutCardTokensCall(private val repository: CardTokensRepositoryImpl, private val productId: String, private val gatewayId: String, private val request: DecodePostRequest) {
    suspend fun invoke(): Response<DecodePostResponse> {
        return repository.gatewayService.updateCardToken(productId, gatewayId, request);
    }
}
