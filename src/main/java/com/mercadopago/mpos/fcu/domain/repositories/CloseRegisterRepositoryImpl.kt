/*
 * Fetches close-register data for one shift, store and point of sale. Each method passes its ids
 * straight to CloseRegisterService inside networkHelper.apiCall, with the injected dispatcher
 * (Dispatchers.IO unless the caller passes another). The methods keep no state between calls and
 * need no set order. What each method returns is whatever apiCall yields for that service result.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.CloseRegisterService
import com.mercadopago.payment.flow.fcu.pdv.services.PointOfSaleService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CloseRegisterRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val closeRegisterService: CloseRegisterService,
    private val pointOfSaleService: PointOfSaleService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CloseRegisterRepository {

    suspend fun getOperationsSummary(shiftId: Long, storeId: Long, posId: Long) =
        networkHelper.apiCall(dispatcher) {
            closeRegisterService.getOperationsSummary(shiftId, storeId, posId)
        }

    suspend fun getWorkingDay(shiftId: Long, storeId: Long, posId: Long) =
        networkHelper.apiCall(dispatcher) {
            closeRegisterService.getWorkingDay(shiftId, storeId, posId)
        }

    /**
     * Only this method pages its results. It forwards offset and limit unchanged, so paging rules,
     * such as what a zero or negative limit means, are left to the service.
     */
    suspend fun getPosActivities(
        shiftId: Long,
        storeId: Long,
        posId: Long,
        offset: Int,
        limit: Int
    ) = networkHelper.apiCall(dispatcher) {

        closeRegisterService.getPosActivities(shiftId, storeId, posId, offset, limit)
    }

    suspend fun getCashRegisters(shiftId: Long, storeId: Long, posId: Long) =
        networkHelper.apiCall(dispatcher) {
            closeRegisterService.getCashRegisters(shiftId, storeId, posId)
        }

}
