/*
 * Sends the tip on/off setting to PointTipsApi, wrapping the flag in a SetInfoTipRequest inside
 * networkHelper.apiCall on the injected dispatcher, Dispatchers.IO by default.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.features.tips.SetInfoTipRequest
import com.mercadopago.mpos.fcu.services.PointTipsApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StateTipRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val tipService: PointTipsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The class implements no interface, so callers depend on it directly.
     */
    suspend fun setTipEnable(tipEnabled: Boolean) = networkHelper.apiCall(dispatcher) {
        tipService.setInfoTip(SetInfoTipRequest(tipEnabled))
    }
}
