/*
 * Fetches checkout data for a money split from the split service and returns the Retrofit Response
 * without checking it.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.SplitCheckoutData
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getSplitCheckoutData(requestId: String): Response<SplitCheckoutData> {
    return serviceProvider.splitService.value.getSplitCheckoutData(requestId)
}
