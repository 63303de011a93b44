package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.split.EventDTO
import retrofit2.Response

// Money splits are rejected through the split service, every other event through the request service.
internal suspend fun TracingRepositoryImp.rejectEvent(requestId: String, type: String, fromPending: Boolean): Response<EventDTO> {
        // The match is exact and case-sensitive, so any other spelling goes to the request
        // service.
        return if (type == "money_split") {
            serviceProvider.splitService.value.rejectEvent(requestId, fromPending)
        } else {
            serviceProvider.requestService.value.rejectEvent(requestId, fromPending)
        }
}
