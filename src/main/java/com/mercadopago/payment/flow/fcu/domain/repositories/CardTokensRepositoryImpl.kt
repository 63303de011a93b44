/*
 * Wraps each of three card-token calls on the gateway service in networkHelper.apiCall, so callers
 * get whatever apiCall returns rather than the raw service response. The methods keep no state and
 * need no call order. Each passes the seller id straight through, and the two update methods also
 * pass the request id.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.CardTokenService
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostRequest
import com.mercadopago.payment.flow.fcu.core.vo.payments.DecodingRequest
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class CardTokensRepositoryImpl(
    internal val gatewayService: CardTokenService,
    private val networkHelper: NetworkHelper
) : AccountRepository {
    suspend fun postCardTokens(sellerId: String, request: DecodingRequest) =
        networkHelper.apiCall { gatewayService.createCardToken(sellerId, request) }

    suspend fun putCardTokens(sellerId: String, requestId: String, request: DecodePostRequest) =
        networkHelper.apiCall {
            gatewayService.updateCardToken(
                sellerId,
                requestId,
                request
            )
        }

    /**
     * Unlike putCardTokens, this sends a DecodingRequest to replaceCardToken, which is the same
     * body type that postCardTokens uses.
     */
    suspend fun patchCardTokens(sellerId: String, requestId: String, request: DecodingRequest) =
        networkHelper.apiCall {
            gatewayService.replaceCardToken(
                sellerId,
                requestId,
                request
            )
        }
}
