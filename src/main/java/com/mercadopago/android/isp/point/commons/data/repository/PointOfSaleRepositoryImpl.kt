/*
 * Point-of-sale data access that forwards store and POS calls to the shift API. Each call is
 * wrapped by the network helper on one shared dispatcher, which is IO unless another is injected.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.ManagementSettings
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class PointOfSaleRepositoryImpl(
    private val pointOfSaleService: PosShiftApi,
    private val networkHelper: NetworkHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserRepository {

    override suspend fun createDefaultStorePos(store: StoreDTO) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.createDefaultStorePos(store)
    }

    /**
     * clientId and bu are Int here, unlike the Long ids used by openPos and
     * togglePosCashManagement.
     */
    override suspend fun getStores(clientId: Int, bu: Int, filters: Map<String, String>) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.getStores(clientId, bu, filters)
    }

    override suspend fun openPos(
        clientId: Long,
        userId: Long,
        openingAmount: OpeningAmount
    ) = networkHelper.apiCall(dispatcher) {
        // The service takes the opening amount first, so the arguments are reordered; swapping
        // clientId and userId would still compile, since both are Long.
        pointOfSaleService.openPos(openingAmount, clientId, userId)
    }

    override suspend fun togglePosCashManagement(id: Long, body: ManagementSettings) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.togglePosCashManagement(id, body)
    }
}
