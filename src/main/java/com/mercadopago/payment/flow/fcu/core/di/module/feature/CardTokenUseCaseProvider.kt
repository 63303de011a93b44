/*
 * Assembles CardTokenUseCase from three token parts taken from the service locator; the providers
 * that build those parts each wrap the registered CardTokenRepository.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokenUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensRepositoryHolder
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.DeleteCardTokenUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.GetCardTokenUseCase

typealias CardTokenUseCaseProvider = ((DiScope) -> CardTokenUseCase)

/**
 * The lookups run in argument order (delete use case, repository holder, get use case) on each
 * invocation, and the DiScope parameter is not consulted.
 */
val cardTokenUseCase: CardTokenUseCaseProvider
    get() = {
        CardTokenUseCase(
            DiContainer.serviceLocator.get(DeleteCardTokenUseCase::class.java, null),
            DiContainer.serviceLocator.get(CardTokensRepositoryHolder::class.java, null),
            DiContainer.serviceLocator.get(GetCardTokenUseCase::class.java, null)
        )
    }
