/*
 * Requests one user's processing fees from the remote service, always sending the device type
 * "point-tap".
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource

import com.mercadopago.android.isp.point.softpos.commons.fees.data.model.ProcessingFeeResponse
import retrofit2.Response

suspend fun FeesRemoteDataSourceImpl.fetch(userId: Long): Response<ProcessingFeeResponse> =
    feesService.getProcessingFees(
        userId = userId,
        deviceType = "point-tap",
    )
