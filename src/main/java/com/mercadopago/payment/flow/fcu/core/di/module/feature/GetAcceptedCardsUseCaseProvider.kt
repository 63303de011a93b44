/*
 * Builds GetAcceptedCardsUseCase from a CardRepository and a SettingsRepository, both looked up by
 * class in the global service locator each time invoke runs. The DiScope parameter is not read, so
 * scope parameters cannot replace either repository.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CardRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase

internal object GetAcceptedCardsUseCaseProvider : (DiScope) -> GetAcceptedCardsUseCase? {
    override fun invoke(p1: DiScope) =
        GetAcceptedCardsUseCase(
            cardRepository = DiContainer.serviceLocator.get(CardRepository::class.java, null),
            settingsRepository = DiContainer.serviceLocator.get(SettingsRepository::class.java, null)
        )
}
