package com.mercadopago.payment.flow.fcu.offlinedecline.data.repository

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Posts offline declines to the backend: the decline reason is mapped, with the flow state it
 * happened in, to the record the service sends. A reason the mapper knows no record for is not
 * sent. The result of the call is returned as the network helper's ApiResult (null when nothing
 * was sent); a failed post is not retried.
 */
class OfflineDeclineRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val service: OfflineDeclineService,
    private val mapper: OfflineDeclineEntityMapper
) : OfflineDeclineRepository {

    override suspend fun postOfflineDecline(declineReason: DeclineReason, flowStateBase: FlowStateBase): Any? {
        val offlineDecline = mapper.map(declineReason.value, flowStateBase) ?: return null
        return networkHelper.apiCall { service.postOfflineDecline(offlineDecline) }
    }
}
