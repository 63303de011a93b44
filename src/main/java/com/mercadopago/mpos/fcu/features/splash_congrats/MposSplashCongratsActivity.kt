/*
 * Builds the presenter for the congratulations splash screen from a flow navigator and a flow
 * state repository taken from the ServiceLocator, plus a new SplashCongratsAnalytics. Each lookup
 * goes through getService, which logs a missing dependency, registers the module again, calls
 * navigateHome and then tries once more.
 */
package com.mercadopago.mpos.fcu.features.splash_congrats

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities.SplashCongratsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * The class is open but createPresenter is final, so subclasses keep this exact presenter wiring.
 */
internal open class MposSplashCongratsActivity : SplashCongratsActivity() {
    final override fun createPresenter(): SplashCongratsPresenter {
        val navigator: FlowNavigator = getService()
        val state: FlowStateRepository = getService()
        val analytics: SplashCongratsAnalytics = SplashCongratsAnalytics()
        return SplashCongratsPresenter(navigator, state, analytics)
    }

    // Looks up a dependency; when it is missing, logs the failure and retries once.
    private inline fun <reified T : Any> getService(): T =
        try {
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Registering the module again is what lets the retry below succeed when the first
            // lookup failed only because registration had not happened.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // A second failure is not caught here and reaches createPresenter's caller.
            ServiceLocator.resolve(T::class.java, null) as T
        }
}
