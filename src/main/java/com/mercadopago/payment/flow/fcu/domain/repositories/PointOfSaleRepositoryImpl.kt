/*
 * Fetches stores and a single POS entry through PosShiftApi, each call wrapped by
 * NetworkHelper.apiCall on a dispatcher chosen by the caller.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class PointOfSaleRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val pointOfSaleService: PosShiftApi
) : SettingsRepository {
    suspend fun getStores(
        query: Map<String, Any?>,
        dispatcher: CoroutineDispatcher
    ) = networkHelper.apiCall(dispatcher) {
        // Every call asks for page 0 with size 99, whatever the query holds, so later pages are
        // never requested.
        pointOfSaleService.getStores(
            page = 0,
            size = 99,
            queryMap = query
        )
    }

    /**
     * Looks up one POS by its id, and the caller picks the dispatcher as with getStores.
     */
    suspend fun getStoreFromPos(
        posId: Long,
        dispatcher: CoroutineDispatcher
    ) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.getPosById(
            id = posId
        )
    }
}
