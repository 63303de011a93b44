/*
 * Supplies the developer settings log contract, backed by a DeveloperSettingsLogUseCase whose
 * repository comes from the service locator. Callers see only the contract type, not the concrete
 * use case.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.data.DeveloperSettingsLogRepository
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogContract
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

object DeveloperSettingsUseCaseFactory : () -> DeveloperSettingsLogContract {
    override fun invoke(): DeveloperSettingsLogContract =
        DeveloperSettingsLogUseCase(
            repository = ServiceLocator[DeveloperSettingsLogRepository::class.java]
        )
}
