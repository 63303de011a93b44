/*
 * Creates an EnterPinConfigurationUseCase backed by the ConfigurationRepository resolved from the
 * service locator.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinConfigurationUseCase
import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinConfigurationUseCaseProvider : () -> EnterPinConfigurationUseCase {

    /**
     * The repository is looked up on each invoke, so it must be resolvable whenever this use case
     * is built.
     */
    override fun invoke(): EnterPinConfigurationUseCase = EnterPinConfigurationUseCase(
        configurationRepository = ServiceLocator.instance.resolve(ConfigurationRepository::class.java)
    )
}
