/*
 * Fetches the device's amount-limit configuration by calling
 * MinMaxAmountConfigService.getAmountLimits with a fixed primary key inside networkHelper.apiCall,
 * which is given the injected dispatcher. The method returns whatever apiCall yields, a nullable
 * Response, so callers must handle null as well as unsuccessful responses.
 */
package com.mercadopago.android.isp.point.commons.data.repository.minmaxamount

import com.mercadopago.android.isp.point.commons.data.model.minmaxamount.AmountLimitsResponse
import com.mercadopago.android.isp.point.commons.data.service.remote.MinMaxAmountConfigService
import com.mercadopago.android.isp.point.commons.domain.repository.minmaxamount.MinMaxAmountRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response

class MinMaxAmountConfigRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val dispatcher: CoroutineDispatcher,
    private val minMaxAmountConfigService: MinMaxAmountConfigService
) : MinMaxAmountRepository {

    override suspend fun getMinMaxAmountConfig(): Response<AmountLimitsResponse>? =
        networkHelper.apiCall(dispatcher) {
            minMaxAmountConfigService.getAmountLimits(PRIMARY_KEY)
        }

    companion object {
        private const val PRIMARY_KEY = "MIN_MAX_AMOUNT"
    }
}
