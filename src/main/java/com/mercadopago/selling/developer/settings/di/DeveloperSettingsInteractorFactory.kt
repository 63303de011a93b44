/*
 * Creates the developer settings log interactor from two sources: the settings held by the given
 * module and a coroutine dispatcher looked up in the service locator.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogInteractor
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

class DeveloperSettingsInteractorFactory(private val module: DeveloperSettingsLogModule) :
    () -> DeveloperSettingsLogInteractor {
    /**
     * A new interactor is built on every call.
     */
    override fun invoke(): DeveloperSettingsLogInteractor =
        DeveloperSettingsLogInteractor(
            settings = module.settings,
            dispatcher = ServiceLocator[CoroutineDispatcher::class.java],
        )
}
