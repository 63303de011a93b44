/*
 * Loads version-two event detail from the event service, passing request id, request type and
 * person type through untouched and returning the Response.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.EventDetailDTOv2
import retrofit2.Response

internal suspend fun TracingRepositoryImp.getEventDetailV2ById(requestId: String, requestType: String, typePerson: String): Response<EventDetailDTOv2> {
        return serviceProvider.eventService.value.getEventDetailV2ById(requestId, requestType, typePerson)

}
