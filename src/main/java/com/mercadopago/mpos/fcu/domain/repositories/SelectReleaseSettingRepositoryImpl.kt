/*
 * Reads and writes money release options through PricingService, wrapping each request in
 * NetworkHelper.apiCall on one dispatcher given at construction.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.PricingService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SelectReleaseSettingRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val balanceService: PricingService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SelectReleaseSettingRepository {

    /**
     * Forwards sellingUnitId straight to the service, so the result is whatever apiCall produces
     * from getMoneyOptionsList.
     */
    suspend fun getMoneyOptionsList(sellingUnitId: String) = networkHelper.apiCall(dispatcher) {
        balanceService.getMoneyOptionsList(sellingUnitId)
    }

    /**
     * Sends the whole option list in one request, so the body should carry every option to store,
     * not just the changed ones.
     */
    suspend fun putMoneyOptions(basePath: String, body: ArrayList<MoneyOption>) =
        networkHelper.apiCall(dispatcher) {
            balanceService.putMoneyOptions(basePath, body)
        }

}
