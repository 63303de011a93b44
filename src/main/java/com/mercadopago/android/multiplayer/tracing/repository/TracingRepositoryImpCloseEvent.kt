/*
 * Closes an event by passing the request id to the event service's closeEvent and returning the
 * raw Retrofit response unchanged.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.requestv1.CloseEventResponse
import retrofit2.Response

internal suspend fun TracingRepositoryImp.closeEvent(requestId: String): Response<CloseEventResponse> {
    return serviceProvider.eventService.value.closeEvent(requestId)
}
