/*
 * Holds the arguments for creating a card token and, when invoke runs, passes them to the
 * repository's gatewayService.createCardToken; no gateway id is involved.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.DecodingRequest
import retrofit2.Response

internal class PostCardTokensCall(private val repository: CardTokensRepositoryImpl, private val productId: String, private val request: DecodingRequest) {
    suspend fun invoke(): Response<DecodePostResponse> {
        return repository.gatewayService.createCardToken(productId, request);
    }
}
