/*
 * Runs point-of-sale and store requests through PointOfSaleService. These cover opening a POS with
 * an opening amount, paging and filtering stores, creating a default store with its POS, and
 * looking up the store that owns a POS. Every call is wrapped in networkHelper.apiCall on the
 * injected dispatcher, Dispatchers.IO by default, and no state is kept between calls.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.services.PointOfSaleService
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PointOfSaleRepositoryImpl(private val pointOfSaleService: PointOfSaleService,
                                private val networkHelper: NetworkHelper,
                                private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : HistoryRepository {

    suspend fun openPos(storeId: Long, posId: Long, openingAmount: OpeningAmount) =
        networkHelper.apiCall(dispatcher) {
            pointOfSaleService.openPos(storeId, posId, openingAmount)
        }

    /**
     * The page number, the limit and every mapQuery entry reach the service unchanged. An empty
     * map adds no filters here.
     */
    suspend fun getStores(page: Int, limit: Int, mapQuery: Map<String, String>) =
        networkHelper.apiCall(dispatcher) {
            pointOfSaleService.getStores(page, limit, mapQuery)
        }

    suspend fun createDefaultStorePos(storeDTO: StoreDTO) =
        networkHelper.apiCall(dispatcher) {
            pointOfSaleService.createDefaultStorePOS(storeDTO)
        }

    suspend fun getStoreFromPos(posId: Long) =
        networkHelper.apiCall(dispatcher) {
            pointOfSaleService.getStoreFromPos(posId)
        }
}
