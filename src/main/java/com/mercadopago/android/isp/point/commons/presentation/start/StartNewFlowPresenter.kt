/*
 * Presenter with no behaviour of its own: it passes the flow navigator and flow state repository
 * to ActionMvpPointPresenter and stays open for subclasses.
 */
package com.mercadopago.android.isp.point.commons.presentation.start

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

open class StartNewFlowPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
): ActionMvpPointPresenter<ErrorDisplayView>(flowManager, flowStateRepository)
