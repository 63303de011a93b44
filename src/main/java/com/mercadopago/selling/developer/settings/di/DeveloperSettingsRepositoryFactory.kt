/*
 * Builds the developer settings log repository from the module's storage and an interactor taken
 * from the service locator, so resolving the repository also resolves the interactor.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.data.DeveloperSettingsLogRepository
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogInteractor
import com.mercadopago.selling.di.impl.ServiceLocator

class DeveloperSettingsRepositoryFactory(private val module: DeveloperSettingsLogModule) :
    () -> DeveloperSettingsLogRepository {
    override fun invoke(): DeveloperSettingsLogRepository =
        DeveloperSettingsLogRepository(
            interactor = ServiceLocator[DeveloperSettingsLogInteractor::class.java],
            storage = module.storage,
        )
}
