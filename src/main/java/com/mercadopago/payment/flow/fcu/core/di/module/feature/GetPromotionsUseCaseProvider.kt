/*
 * Creates GetPromotionsUseCase around a PromotionsRepository from the global locator. It requests
 * the same class as GetBanksUseCaseProvider, so both use cases depend on whatever the locator
 * returns for it.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase

internal object GetPromotionsUseCaseProvider : (DiScope) -> GetPromotionsUseCase? {
    override fun invoke(p1: DiScope) = GetPromotionsUseCase(
        DiContainer.serviceLocator.get(PromotionsRepository::class.java, null)
    )
}
