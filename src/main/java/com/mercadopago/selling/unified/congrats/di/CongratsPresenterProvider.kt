/*
 * Wires a CongratsPresenter from ServiceLocator and passes it twelve collaborators. Ten of them
 * are resolved eagerly on each call, one is wrapped in a Lazy, and one is optional. The required
 * lookups run first in a fixed sequence. Next, the invoice details are deferred behind the Lazy
 * and a missing hardware button handler is allowed. The presenter is then constructed with all
 * twelve.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.extensions.congrats_public.listener.CongratsListener
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerRegistry
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase
import com.mercadopago.selling.unified.congrats.domain.model.CongratsStatusModel
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsScreenUseCase
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.CongratsTimeoutUseCase
import com.mercadopago.selling.unified.congrats.presentation.CongratsPresenter

@Suppress("FunctionName")
internal object CongratsPresenterProvider : () -> CongratsPresenter{

    /**
     * This covers the cast below. InvoiceDetailsLazyProvider is typed () -> Any and is cast to ()
     * -> InvoiceDetails. Because generics are erased, the cast itself cannot fail, and a type
     * mismatch would surface only when the lazy value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CongratsPresenter {

        val serviceLocator = ServiceLocator

        val congratsScreenUseCase: CongratsScreenUseCase = serviceLocator.get(CongratsScreenUseCase::class.java)
        val congratsStatusModel: CongratsStatusModel = serviceLocator.get(CongratsStatusModel::class.java)
        val navigationContract: NavigationContract = serviceLocator.get(NavigationContract::class.java)
        val analyticsTracker: Analytics2 = serviceLocator.get(Analytics2::class.java)
        val coreSessionUseCase: CoreSessionUseCase = serviceLocator.get(CoreSessionUseCase::class.java)
        val pluginFramework: PluginFramework = serviceLocator.get(PluginFramework::class.java)
        val cashScreenUseCase: CashScreenUseCase = serviceLocator.get(CashScreenUseCase::class.java)
        val congratsTimeoutUseCase: CongratsTimeoutUseCase =
            serviceLocator.get(CongratsTimeoutUseCase::class.java)
        val congratsListener: CongratsListener = serviceLocator.get(CongratsListener::class.java)

        // Wrapping the lookup in lazy defers the InvoiceDetails resolution until the presenter
        // first reads the value. With Kotlin's default synchronized mode, the value is resolved
        // once and then reused, and a lookup that throws is retried on the next read.
        val invoiceDetailsLazy: Lazy<InvoiceDetails> = lazy(
            InvoiceDetailsLazyProvider as () -> InvoiceDetails
        )

        // The hardware buttons handler is optional; a missing binding yields null
        val hardwareButtonsHandler: HardwareButtonHandler? = try {
            // Only DependencyNotFoundException is swallowed, so any other exception from the
            // locator still propagates out of invoke.
            serviceLocator.get(HardwareButtonHandler::class.java)
        } catch (e: DependencyNotFoundException) {
            null
        }

        // CashScreenUseCase is passed as pollingSystemUseCase, and ScreenListenerRegistry is
        // resolved inline here, after every other lookup.
        return CongratsPresenter(
            congratsScreenUseCase = congratsScreenUseCase,
            congratsStatusModel = congratsStatusModel,
            navigationContract = navigationContract,
            analyticsTracker = analyticsTracker,
            coreSessionUseCase = coreSessionUseCase,
            pluginFramework = pluginFramework,
            pollingSystemUseCase = cashScreenUseCase,
            screenListenerRegistry = ServiceLocator.get(ScreenListenerRegistry::class.java),
            lazyInvoiceDetails =  invoiceDetailsLazy,
            hardwareButtonsHandler = hardwareButtonsHandler,
            congratsTimeoutUseCase = congratsTimeoutUseCase,
            congratsListener = congratsListener
        )
    }
}
