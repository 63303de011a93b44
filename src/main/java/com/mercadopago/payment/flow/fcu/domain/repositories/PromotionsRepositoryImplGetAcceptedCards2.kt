/*
 * Retrieves the cards accepted for a product in a given marketplace through the repository's
 * promotions service.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import retrofit2.Response

internal class PromotionsRepositoryImplGetAcceptedCards2(private val repository: PromotionsRepositoryImpl, private val marketplace: String, private val productId: String) {

    /**
     * Both strings are forwarded in marketplace, then product order.
     */
    suspend operator fun invoke(): Response<List<AcceptedCardData>> {
        return repository.promotionsService.getAcceptedCards(marketplace, productId)
    }

}
