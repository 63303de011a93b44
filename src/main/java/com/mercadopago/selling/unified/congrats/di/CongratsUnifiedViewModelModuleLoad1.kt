/*
 * Factory that builds a CongratsSettingsFactory around the CongratsPresenterUseCase fetched from
 * the service locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsPresenterUseCase
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsSettingsFactory

/**
 * Load Lambda 1: CongratsSettingsFactory
 */
internal object CongratsUnifiedViewModelModuleLoad1 : () -> CongratsSettingsFactory {
    override fun invoke(): CongratsSettingsFactory {
        // The lookup is not wrapped in a try, so any exception it throws ends invoke before the
        // factory is built.
        val presenterUseCase = ServiceLocator.instance.get(CongratsPresenterUseCase::class.java)
        return CongratsSettingsFactory(presenterUseCase = presenterUseCase)
    }
}
