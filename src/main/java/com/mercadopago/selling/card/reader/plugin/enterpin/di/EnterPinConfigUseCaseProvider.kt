/*
 * Builds EnterPinConfigUseCase on top of an EnterPinConfigurationUseCase resolved from the service
 * locator.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinConfigUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinConfigurationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinConfigUseCaseProvider : () -> EnterPinConfigUseCase {

    /**
     * The return type is inferred from the constructor call, so it is EnterPinConfigUseCase
     * itself, which still satisfies the function type.
     */
    override fun invoke() = EnterPinConfigUseCase(
        configurationUseCase = ServiceLocator.instance.resolve(EnterPinConfigurationUseCase::class.java)
    )
}
