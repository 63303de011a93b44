/*
 * Fetches checkout data for a closed request from the request service and hands the caller the
 * unchecked Retrofit Response.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getClosedRequestCheckoutData(requestId: String): Response<CheckoutData> {
    return serviceProvider.requestService.value.getClosedRequestCheckoutData(requestId)
}
