/*
 * Supplies a CongratsUnifiedViewModelFactory on demand, pulling its CongratsUnifiedUseCaseFactory
 * from the ServiceLocator each time invoke runs.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCaseFactory
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsUnifiedViewModelFactory

internal object CongratsUnifiedViewModelFactoryProvider : () -> CongratsUnifiedViewModelFactory {
    /**
     * Builds a new factory on every call, so CongratsUnifiedUseCaseFactory must already be
     * registered when it runs.
     */
    override fun invoke(): CongratsUnifiedViewModelFactory =
        CongratsUnifiedViewModelFactory(
            congratsUnifiedUseCaseFactory = ServiceLocator.get(CongratsUnifiedUseCaseFactory::class.java)
        )
}
