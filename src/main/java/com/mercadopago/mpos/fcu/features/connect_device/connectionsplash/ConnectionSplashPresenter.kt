/*
 * Presenter for the connection splash. It adds only the analytics tracker, a public field the
 * activity reads in onResume, and passes the navigator and repository to ActionMvpPointPresenter.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView

class ConnectionSplashPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: ConnectionSplashTracker
) : ActionMvpPointPresenter<SplashCongratsView>(flowManager, flowStateRepository)
