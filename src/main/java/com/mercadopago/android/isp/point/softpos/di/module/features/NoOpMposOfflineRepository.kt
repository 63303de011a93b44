/*
 * Implements OfflineDeclineRepository with a repository that accepts every decline report and then
 * discards it.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository

class NoOpMposOfflineRepository : OfflineDeclineRepository {
    /**
     * Returns at once without suspending, and reads neither the decline reason nor the flow state.
     */
    override suspend fun postOfflineDecline(declineReason: DeclineReason, flowState: FlowStateBase) {
        // NOOP
    }
}
