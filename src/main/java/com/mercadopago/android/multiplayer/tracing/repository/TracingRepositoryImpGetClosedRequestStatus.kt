/*
 * Fetches a closed request's status from the request service and returns the Retrofit Response
 * without looking at its success flag or body.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.requeststatus.RequestStatusData
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getClosedRequestStatus(requestId: String): Response<RequestStatusData> {
    return serviceProvider.requestService.value.getClosedRequestStatus(requestId)
}
