package com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason

/**
 * The offline-decline action that the payment analytics hold: reports one decline reason with
 * the flow state it happened in.
 */
interface OfflineDeclineActions : OfflineDeclineAction {

    fun launchPostOfflineDecline(errorMessage: DeclineReason, legacyParams: FlowStateBase)
}
