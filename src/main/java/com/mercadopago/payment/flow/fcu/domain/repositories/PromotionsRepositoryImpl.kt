/*
 * Adapts PromotionsService to the QrRepository interface, wrapping each service call in
 * networkHelper.apiCall so callers get that wrapper's result.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class PromotionsRepositoryImpl(
    val promotionsService: PromotionsService,
    private val networkHelper: NetworkHelper
) : QrRepository {

    /**
     * The return type is inferred from what apiCall returns for this block.
     */
    override suspend fun getAcceptedCards(marketplace: String, productId: String) = networkHelper.apiCall {
        promotionsService.getAcceptedCards(marketplace, productId)
    }

    /**
     * Takes a single value; unlike getAcceptedCards, no product id is sent.
     */
    override suspend fun getPromotions(accessToken: String) = networkHelper.apiCall {
        // The access token is forwarded unchanged.
        promotionsService.getPromotions(accessToken)
    }
}
