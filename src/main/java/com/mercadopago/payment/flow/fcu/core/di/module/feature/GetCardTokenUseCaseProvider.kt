/*
 * Builds GetCardTokenUseCase on the registered CardTokenRepository, the same lookup that the
 * delete use case and repository holder providers make, so all three depend on that one
 * registration.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardTokenRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.GetCardTokenUseCase

typealias GetCardTokenUseCaseProvider = ((DiScope) -> GetCardTokenUseCase)

val getCardTokenUseCase: GetCardTokenUseCaseProvider
    get() = {
        GetCardTokenUseCase(DiContainer.serviceLocator.get(CardTokenRepository::class.java, null))
    }
