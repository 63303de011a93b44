/*
 * Loads the list of promotions for a marketplace from the repository's promotions service and
 * returns the raw Retrofit response for the caller to unwrap.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import retrofit2.Response

internal class PromotionsRepositoryImplGetPromotions2(private val repository: PromotionsRepositoryImpl, private val marketplace: String) {

    suspend operator fun invoke(): Response<List<PromotionsData>> {
        return repository.promotionsService.getPromotions(marketplace)
    }

}
