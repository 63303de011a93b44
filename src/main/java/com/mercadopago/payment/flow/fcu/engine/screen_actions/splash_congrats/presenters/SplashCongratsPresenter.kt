/*
 * Presenter for the splash screen. It passes the flow navigator and state repository to its base
 * class and keeps its own analytics tracker.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView

class SplashCongratsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: SplashCongratsAnalytics
) : ActionMvpPointPresenter<SplashCongratsView>(flowManager, flowStateRepository) {

    override fun isBackPressedEventEnabled() = true
}
