/*
 * Builds the EnterPinSettingsUseCase from the ConfigurationRepository in ServiceLocator; loader 5
 * depends on it for the amount use case.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinSettingsUseCase
import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad6 : Function0<EnterPinSettingsUseCase> {
    /**
     * None of the loaders here builds ConfigurationRepository.
     */
    override fun invoke(): EnterPinSettingsUseCase = EnterPinSettingsUseCase(
        configurationRepository = ServiceLocator.get(ConfigurationRepository::class.java)
    )
}
