/*
 * Builds a CongratsUnifiedUseCase around the ConfigurationRepository held by ServiceLocator. The
 * repository is looked up on each invocation, so every call produces a new use case.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCase

@Suppress("FunctionName")
internal object CongratsUnifiedUseCaseProvider : () -> CongratsUnifiedUseCase  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CongratsUnifiedUseCase  {
        return CongratsUnifiedUseCase(
            configurationRepository = ServiceLocator.get(ConfigurationRepository::class.java)
        )
    }
}
