/*
 * Fetches ignite initiatives for an initiative id by delegating to the repository and returning
 * its ApiResult unchanged.
 */
package com.mercadopago.android.isp.point.commons.domain.ignite

import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class IgniteUseCase(private val igniteRepository: OperationRepository) {

    suspend fun fetchIgniteInitiative(initiativeId: String) : ApiResult<List<IgniteInitiative>?> {
        // The injected repository must be an IgniteRepositoryImpl, because getInitiative is
        // reached through this cast, which throws ClassCastException for any other
        // OperationRepository.
        return (igniteRepository as IgniteRepositoryImpl).getInitiative(initiativeId)
    }
}
