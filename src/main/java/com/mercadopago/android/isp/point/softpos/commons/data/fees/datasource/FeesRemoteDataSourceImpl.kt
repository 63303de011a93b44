/*
 * Fetches a user's fee rate from the remote service, always sending the fixed SERVICE_TYPE, and
 * returns the raw Retrofit Response so that callers check the status and body themselves.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource

import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse
import com.mercadopago.android.isp.point.softpos.commons.data.fees.service.FeeRateService
import retrofit2.Response

internal class FeesRemoteDataSourceImpl(private val feeRateService: FeeRateService) {

    suspend fun fetch(userId: Long): Response<ProcessingFeeResponse> =
        feeRateService.getFeeRate(userId, SERVICE_TYPE)

    private companion object {
        const val SERVICE_TYPE = "point-tap"
    }
}
