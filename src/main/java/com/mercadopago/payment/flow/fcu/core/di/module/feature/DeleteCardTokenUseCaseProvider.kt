/*
 * Builds DeleteCardTokenUseCase around the registered CardTokenRepository; it is one of the three
 * parts the CardTokenUseCase provider looks up when it runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardTokenRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.DeleteCardTokenUseCase

typealias DeleteCardTokenUseCaseProvider = ((DiScope) -> DeleteCardTokenUseCase)

val deleteCardTokenUseCase: DeleteCardTokenUseCaseProvider
    get() = {
        DeleteCardTokenUseCase(DiContainer.serviceLocator.get(CardTokenRepository::class.java, null))
    }
