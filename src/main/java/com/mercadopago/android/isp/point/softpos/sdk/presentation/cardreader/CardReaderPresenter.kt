/*
 * Presenter built by CardReaderFragment. Like CardErrorPresenter, it only passes its FlowManager
 * and FlowStateRepository to ActionMvpPointPresenter, with null as the third argument.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ActionView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class CardReaderPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<ActionView>(flowManager, flowStateRepository, null)
