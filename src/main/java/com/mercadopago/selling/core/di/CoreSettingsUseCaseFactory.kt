/*
 * Builds a new CoreSettingsUseCase on each call from the CoreConfiguration and the CoreProvider,
 * both looked up through ServiceLocator. The provider is handed over as the use case's
 * coreRepository.
 */
package com.mercadopago.selling.core.di

import com.mercadopago.selling.core.data.provider.CoreProvider
import com.mercadopago.selling.core.domain.model.CoreConfiguration
import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CoreSettingsUseCaseFactory : () -> CoreSettingsUseCase {

    override fun invoke(): CoreSettingsUseCase = CoreSettingsUseCase(
        coreConfiguration = ServiceLocator.resolve(CoreConfiguration::class.java),
        coreRepository = ServiceLocator.resolve(CoreProvider::class.java)
    )

}
