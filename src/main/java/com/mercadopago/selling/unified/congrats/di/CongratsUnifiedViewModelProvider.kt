/*
 * Assembles a CongratsUnifiedViewModel by resolving each collaborator from the ServiceLocator at
 * the moment invoke is called. Most dependencies are fetched eagerly, so each of them must already
 * be registered. InvoiceDetails is wrapped in a lazy, which defers its lookup until the view model
 * first reads it. The hardware-button handler is the one dependency allowed to be absent.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails
import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerRegistry
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase
import com.mercadopago.selling.unified.congrats.domain.model.CongratsStatusModel
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsScreenUseCase
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel

internal object CongratsUnifiedViewModelProvider : () -> CongratsUnifiedViewModel {
    override fun invoke(): CongratsUnifiedViewModel {
        return CongratsUnifiedViewModel(
            useCase = ServiceLocator.get(CongratsScreenUseCase::class.java),
            model = ServiceLocator.get(CongratsStatusModel::class.java),
            contract = ServiceLocator.get(NavigationContract::class.java),
            analytics = ServiceLocator.get(Analytics2::class.java),
            sessionUseCase = ServiceLocator.get(CoreSessionUseCase::class.java),
            pluginFramework = ServiceLocator.get(PluginFramework::class.java),
            cashScreenUseCase = ServiceLocator.get(CashScreenUseCase::class.java),
            invoiceDetails = lazy {
                // Runs on first access of the lazy value, not during construction, so
                // InvoiceDetails only has to be registered by then, and a missing registration
                // surfaces at that read.
                ServiceLocator.get(InvoiceDetails::class.java)
            },
            // Optional dependency: null when it is not registered
            hardwareButtonsHandler = run {
                // Only DependencyNotFoundException is caught, so any other failure from the lookup
                // still propagates out of invoke.
                @Suppress("TooGenericExceptionCaught", "SwallowedException")
                try {
                    ServiceLocator.get(HardwareButtonHandler::class.java)
                } catch (e: DependencyNotFoundException) {
                    // Passes null as the handler instead of failing construction of the view
                    // model.
                    null
                }
            },
            screenListenerRegistry = ServiceLocator.get(ScreenListenerRegistry::class.java)
        )
    }
}
