/*
 * Wraps the registered CardTokenRepository in a CardTokensRepositoryHolder, which the
 * CardTokenUseCase provider then fetches from the locator alongside the delete and get token use
 * cases.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardTokenRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensRepositoryHolder

typealias CardTokensRepositoryHolderProvider = ((DiScope) -> CardTokensRepositoryHolder)

/**
 * The repository is looked up on every invocation, and each call builds a separate holder around
 * it.
 */
val cardTokensRepositoryHolder: CardTokensRepositoryHolderProvider
    get() = {
        CardTokensRepositoryHolder(DiContainer.serviceLocator.get(CardTokenRepository::class.java, null))
    }
