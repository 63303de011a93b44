/*
 * Requests router processor priorities for a device type and a set of POS ids, running a
 * RouterProcesorPrioritiesRepositoryImplGetRouterProcesorPriorities call inside
 * NetworkHelper.apiCall.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is fixed at construction, defaulting to Dispatchers.IO, and every call on this
 * instance runs on it.
 */
class RouterProcesorPrioritiesRepositoryImpl(val mposPointService: RouterService,
                                             private val networkHelper: NetworkHelper,
                                             private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : NotificationRepository {
    /**
     * deviceType and posIds go to the request unchanged, so any formatting of posIds is the
     * caller's job.
     */
    suspend fun getRouterProcesorPrioritiesRepository(deviceType: PoiType, posIds: String) =
        networkHelper.apiCall(dispatcher) {
            RouterProcesorPrioritiesRepositoryImplGetRouterProcesorPriorities(this, deviceType, posIds).invoke()
        }
}
