/*
 * Composes PromotionsUseCase from three narrower use cases, GetPromotionsUseCase, GetBanksUseCase
 * and GetAcceptedCardsUseCase, each pulled from the global service locator when invoke runs. Those
 * are exactly the types that GetPromotionsUseCaseProvider, GetBanksUseCaseProvider and
 * GetAcceptedCardsUseCaseProvider return. The result is the type that AcceptedCardsModelProvider
 * and BanksDisabledModelProvider request.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetBanksUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase

internal object PromotionsUseCaseProvider : (DiScope) -> PromotionsUseCase? {
    override fun invoke(p1: DiScope) =
        PromotionsUseCase(
            getPromotions = DiContainer.serviceLocator.get(GetPromotionsUseCase::class.java, null),
            getBanks = DiContainer.serviceLocator.get(GetBanksUseCase::class.java, null),
            getAcceptedCards = DiContainer.serviceLocator.get(GetAcceptedCardsUseCase::class.java, null)
        )
}
