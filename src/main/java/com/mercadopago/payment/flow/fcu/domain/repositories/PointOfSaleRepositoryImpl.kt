/*
 * Fetches point-of-sale store data through PosShiftApi, wrapping each call in
 * networkHelper.apiCall on a dispatcher the caller supplies.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class PointOfSaleRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val pointOfSaleService: PosShiftApi
) : SettingsRepository {
    /**
     * offset and limit page through the store list, and headers go unchanged to the service call.
     */
    suspend fun getStores(
        offset: Int,
        limit: Int,
        headers: Map<String, String>,
        dispatcher: CoroutineDispatcher
    ) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.getStorePosList(offset, limit, headers)
    }

    /**
     * Looks up the store linked to one point-of-sale id.
     */
    suspend fun getStoreFromPos(
        posId: Long,
        dispatcher: CoroutineDispatcher
    ) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.getStorePos(posId)
    }
}
