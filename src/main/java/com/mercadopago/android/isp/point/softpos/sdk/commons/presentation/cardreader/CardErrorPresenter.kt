/*
 * Presenter for the card error screen that adds nothing of its own: it passes the flow navigator
 * and flow state repository to ActionMvpPointPresenter, which supplies all its behaviour for
 * ErrorDisplayView.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class CardErrorPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
) : ActionMvpPointPresenter<ErrorDisplayView>(flowManager, flowStateRepository)
