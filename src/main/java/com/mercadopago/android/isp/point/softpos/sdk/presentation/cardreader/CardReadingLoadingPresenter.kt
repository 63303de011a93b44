/*
 * Presenter for a card-reading loading screen that adds nothing of its own, passing the flow
 * manager and flow state repository to ActionMvpPointPresenter with null as the third argument.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class CardReadingLoadingPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<ActionMvpPointView>(flowManager, flowStateRepository, null)
