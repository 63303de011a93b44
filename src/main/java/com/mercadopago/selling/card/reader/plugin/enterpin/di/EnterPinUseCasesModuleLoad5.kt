/*
 * Builds the EnterPinAmountUseCase on top of an EnterPinSettingsUseCase, which loader 6 creates
 * from the ConfigurationRepository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinAmountUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinSettingsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad5 : Function0<EnterPinAmountUseCase> {
    /**
     * Resolving this therefore also needs ConfigurationRepository to be registered, one step
     * removed.
     */
    override fun invoke(): EnterPinAmountUseCase = EnterPinAmountUseCase(
        settingsUseCase = ServiceLocator.get(EnterPinSettingsUseCase::class.java)
    )
}
