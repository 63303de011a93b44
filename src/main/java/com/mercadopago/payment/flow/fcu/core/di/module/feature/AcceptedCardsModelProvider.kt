/*
 * Supplies AcceptedCardsModel by building it around a PromotionsUseCase that comes from the global
 * DiContainer service locator, not from the DiScope passed in.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsModel

internal object AcceptedCardsModelProvider : (DiScope) -> AcceptedCardsModel? {
    /**
     * The lookup runs inside invoke, so PromotionsUseCase only has to be registered before the
     * first call.
     */
    override fun invoke(p1: DiScope) =
        AcceptedCardsModel(
            promotionsUseCase = DiContainer.serviceLocator.get(PromotionsUseCase::class.java, null)
        )
}
