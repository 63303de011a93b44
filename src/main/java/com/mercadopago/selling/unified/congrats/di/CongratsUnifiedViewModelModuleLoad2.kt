/*
 * Factory that gathers the congrats screen's collaborators from the service locator and passes
 * them by name into a new CongratsUnifiedViewModel. Most dependencies are fetched eagerly, in the
 * order listed, and exceptions from those lookups are not caught here. Two dependencies are
 * handled differently: the invoice model is fetched lazily, and the hardware button handler is
 * optional.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase
import com.mercadopago.selling.unified.congrats.domain.model.CongratsExtensionsModel
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsExtensionsUseCaseProvider
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel

/**
 * Load Lambda 2: CongratsUnifiedViewModel
 */
internal object CongratsUnifiedViewModelModuleLoad2 : () -> CongratsUnifiedViewModel {
    override fun invoke(): CongratsUnifiedViewModel {
        val extensionsUseCaseProvider = ServiceLocator.instance.get(CongratsExtensionsUseCaseProvider::class.java)
        val extensions = ServiceLocator.instance.get(CongratsExtensionsModel::class.java)
        val navigationContract = ServiceLocator.instance.get(NavigationContract::class.java)
        val analyticsTracker = ServiceLocator.instance.get(Analytics2::class.java)
        val coreSelectUseCase = ServiceLocator.instance.get(CoreSelectUseCase::class.java)
        val pluginFramework = ServiceLocator.instance.get(PluginFramework::class.java)
        val sellingCashScreenUseCase = ServiceLocator.instance.get(CashScreenUseCase::class.java)
        // Wrapping the lookup in lazy delays it until the view model first reads the value, so
        // InvoiceModel need not be resolvable when the view model is built. Kotlin's default lazy
        // runs the lookup once and reuses the result.
        val invoiceModel: Lazy<InvoiceModel> = lazy { ServiceLocator.instance.get(InvoiceModel::class.java) }
        // When the locator throws DependencyNotFoundException, the handler becomes null and
        // construction continues. Other exception types still propagate out of invoke.
        val hardwareButtonsHandler = try {
            ServiceLocator.instance.get(HardwareButtonHandler::class.java)
        } catch (e: DependencyNotFoundException) {
            null
        }
        // ScreenListener is fetched after the optional handler, so a missing handler never stops
        // this lookup.
        val screenListener = ServiceLocator.instance.get(ScreenListener::class.java)
        return CongratsUnifiedViewModel(
            extensionsUseCaseProvider = extensionsUseCaseProvider,
            extensions = extensions,
            navigationContract = navigationContract,
            analyticsTracker = analyticsTracker,
            coreSelectUseCase = coreSelectUseCase,
            pluginFramework = pluginFramework,
            sellingCashScreenUseCase = sellingCashScreenUseCase,
            invoiceModel = invoiceModel,
            hardwareButtonsHandler = hardwareButtonsHandler,
            screenListener = screenListener
        )
    }
}
