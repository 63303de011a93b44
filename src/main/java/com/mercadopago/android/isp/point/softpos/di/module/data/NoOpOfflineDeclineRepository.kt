package com.mercadopago.android.isp.point.softpos.di.module.data

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository

/**
 * Accepts any reason and flow state and returns without doing anything, so declines sent here go
 * nowhere.
 */
class NoOpOfflineDeclineRepository : OfflineDeclineRepository {
    override suspend fun postOfflineDecline(
        declineReason: DeclineReason,
        flowState: FlowStateBase,
    ) { }
}
