/*
 * Fetches a split's status from the split service and passes back the Retrofit Response unchanged.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.split.MoneySplitDTO
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getSplitStatus(requestId: String): Response<MoneySplitDTO> {
    return serviceProvider.splitService.value.getSplitStatus(requestId)
}
