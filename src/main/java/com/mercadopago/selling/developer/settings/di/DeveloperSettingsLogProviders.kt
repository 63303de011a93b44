/*
 * Wires the developer-settings logging chain. The dispatcher wraps the module's logger with
 * coroutine dispatchers, the repository takes the dispatcher and the module's preferences, and the
 * interactor takes the repository. Each layer resolves the one below it from DependencyContainer.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.data.DeveloperSettingsLogRepository
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogDispatcher
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogInteractor
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogInteractorImpl
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.coroutine.CoroutineDispatchers

/**
 * This is an extension on DeveloperSettingsLogModule so it can read the module's logger.
 */
internal fun DeveloperSettingsLogModule.provideLogDispatcher(): DeveloperSettingsLogDispatcher =
    DeveloperSettingsLogDispatcher(logger, DependencyContainer.resolve(CoroutineDispatchers::class.java))

internal fun DeveloperSettingsLogModule.provideLogRepository(): DeveloperSettingsLogRepository =
    DeveloperSettingsLogRepository(DependencyContainer.resolve(DeveloperSettingsLogDispatcher::class.java), preferences)

/**
 * It needs nothing from the module, so it is not an extension, and it returns the interface rather
 * than the Impl class.
 */
internal fun provideLogInteractor(): DeveloperSettingsLogInteractor =
    DeveloperSettingsLogInteractorImpl(DependencyContainer.resolve(DeveloperSettingsLogRepository::class.java))
