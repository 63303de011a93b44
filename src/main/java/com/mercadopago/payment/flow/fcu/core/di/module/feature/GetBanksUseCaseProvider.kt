/*
 * Creates GetBanksUseCase around a PromotionsRepository resolved from the global locator on every
 * invoke; the scope argument is not consulted.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetBanksUseCase

internal object GetBanksUseCaseProvider : (DiScope) -> GetBanksUseCase? {
    override fun invoke(p1: DiScope) = GetBanksUseCase(
        DiContainer.serviceLocator.get(PromotionsRepository::class.java, null)
    )
}
