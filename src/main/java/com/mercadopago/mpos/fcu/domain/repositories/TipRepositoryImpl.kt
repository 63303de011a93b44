/*
 * Sends a tip setting request through PointTipsApi, with NetworkHelper.apiCall running it on the
 * injected dispatcher, Dispatchers.IO by default, and wrapping the outcome in an ApiResult.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.services.PointTipsApi
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TipRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val tipService: PointTipsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TipRepository {

    /**
     * The data type is nullable, so callers must handle a success that carries no
     * SetTipsResponseDto.
     */
    override suspend fun setTipEnable(): ApiResult<SetTipsResponseDto?> =
        networkHelper.apiCall(dispatcher) {
            tipService.setTipEnableRequest(TipRequestDto(false))
        }
}
