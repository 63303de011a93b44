/*
 * Assembles the CongratsExtensionsPresenter from twelve collaborators. Ten are resolved eagerly
 * from ServiceLocator and must be registered. One is optional: the hardware button handler falls
 * back to null when no registration exists. One is deferred: the invoice model is wrapped in a
 * Lazy, so its lookup runs only when the presenter first reads it. All twelve are passed to the
 * constructor by parameter name.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase
import com.mercadopago.selling.unified.congrats.domain.model.CongratsExtensionsModel
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsExtensionsUseCaseProvider
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.TimeOutUseCase
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsPresenter
import com.mercadopago.extensions.congrats_public.listener.CongratsListener

internal object CongratsExtensionsUseCasesModuleLoad5 : () -> CongratsExtensionsPresenter {
  override operator fun invoke(): CongratsExtensionsPresenter {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.unified.congrats.domain.usecase.CongratsExtensionsUseCaseProvider::class.java)
    val dependency2: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.unified.congrats.domain.model.CongratsExtensionsModel::class.java)
    val dependency3: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.navigation_framework.contracts.NavigationContract::class.java)
    val dependency4: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.analytics.Analytics2::class.java)
    val dependency5: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase::class.java)
    val dependency6: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.pluginframework.PluginFramework::class.java)
    val dependency7: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase::class.java)
    // The lookups run in the order written, not in dependency-number order; any exception from an
    // eager lookup propagates and stops construction before the presenter exists.
    val dependency11: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.TimeOutUseCase::class.java)
    val dependency12: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.extensions.congrats_public.listener.CongratsListener::class.java)
    // Only the Lazy is created here; the default synchronized lazy caches a successful
    // InvoiceModel lookup, and any failure from the locator surfaces at the presenter's first read
    // rather than here.
    val dependency8: Lazy<Any?> = kotlin.lazy(com.mercadopago.selling.unified.congrats.di.CongratsExtensionsUseCasesModuleLoad5LazyInject1)
    // The hardware buttons handler is optional: a missing registration yields null
    val dependency9: Any? = try {
      // Only DependencyNotFoundException is caught; any other exception thrown by resolve still
      // propagates out of this factory.
      com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler::class.java)
    } catch (ex: com.mercadopago.selling.di.exceptions.DependencyNotFoundException) {
      null
    }
    // ScreenListener is resolved after the optional handler but is still mandatory, so a missing
    // registration throws from this call.
    val dependency10: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.core.screenlistener.ScreenListener::class.java)
    // The nullable cast lets the null from the catch branch through, while the invoice Lazy is
    // passed uncast as Lazy<Any?>; every other cast throws ClassCastException on a mismatched
    // type.
    val instance: CongratsExtensionsPresenter = com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsPresenter(congratsExtensionsUseCaseProvider = dependency1 as CongratsExtensionsUseCaseProvider,congratsExtensionsModel = dependency2 as CongratsExtensionsModel,navigationContract = dependency3 as NavigationContract,analyticsTracker = dependency4 as Analytics2,selectUseCase = dependency5 as CoreSelectUseCase,pluginFramework = dependency6 as PluginFramework,cashScreenUseCase = dependency7 as CashScreenUseCase,screenListener = dependency10 as ScreenListener,invoiceModelProvider = dependency8,hardwareButtonsHandler = dependency9 as HardwareButtonHandler?,timeOutUseCase = dependency11 as TimeOutUseCase,congratsListener = dependency12 as CongratsListener)
    return instance
  }
}
