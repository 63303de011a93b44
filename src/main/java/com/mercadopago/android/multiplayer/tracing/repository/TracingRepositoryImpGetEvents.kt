/*
 * Fetches the hub state of events by passing the filters string straight to the event service.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.tracing.model.HubState
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getEvents(filters: String): Response<HubState> {
    return serviceProvider.eventService.value.getEvents(filters)
}
