/*
 * Creates a GetConfigurationUseCase backed by the ConfigurationRepository found in ServiceLocator.
 * It is the only use case fed to SelectInstallmentsInteractor that does not take
 * InstallmentsDataSource.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetConfigurationUseCase

internal object GetConfigurationUseCaseFactory : () -> GetConfigurationUseCase {
    /**
     * The repository is resolved on each call, so each returned use case wraps whatever
     * ServiceLocator yields at that moment.
     */
    override operator fun invoke(): GetConfigurationUseCase {
        return GetConfigurationUseCase(
            configurationsRepository = ServiceLocator.get(ConfigurationRepository::class.java)
        )
    }
}
