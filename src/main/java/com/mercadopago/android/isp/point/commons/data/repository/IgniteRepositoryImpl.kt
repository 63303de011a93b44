package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.service.remote.IgniteInitiativeService
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * Service calls run on the injected dispatcher, Dispatchers.IO unless another is passed.
 */
class IgniteRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val igniteService: IgniteInitiativeService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OperationRepository {

    // Builds the request flow and suspends until the flow yields its result
    suspend fun getInitiative(id: String) = networkHelper.flowApiCall(dispatcher = dispatcher) {
        // id is forwarded to the service exactly as given; each fetch asks for a fresh answer.
        igniteService.getIgniteInitiatives(id, NO_CACHE)!!
    }.first()

    private companion object {
        const val NO_CACHE = "no-cache"
    }
}
