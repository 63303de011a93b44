/*
 * Loads one event's detail from the event service by request id and returns the Retrofit Response
 * as received.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.tracing.dto.EventDetailDto
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getEventDetailById(requestId: String): Response<EventDetailDto> {
    return serviceProvider.eventService.value.getEventDetailById(requestId)
}
