/*
 * Rejects the event through the reject-event repository, passing eventId, the request type's
 * string form and shouldNotify, and publishes the result once on eventLiveData, while failures go
 * to handleError with code "56".
 */
package com.mercadopago.android.multiplayer.tracing.entities.eventdetail.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.split.EventDTO
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.utils.RequestType

internal suspend fun EventDetailViewModel.rejectEvent() {
    when (val response = rejectEventUseCase.repository.rejectEvent(
        eventId,
        requestType.toString(),
        shouldNotify
    )) {
        is SuccessResult -> eventLiveData.value =
            if (requestType == RequestType.MONEY_SPLIT) {
                EventConsumable(EventMarker)
            } else {
                // Only non-money-split requests carry the response data, cast to EventDTO, while
                // money-split ones publish the payload-free EventMarker.
                EventConsumable(RejectEventState(response.data as EventDTO))
            }
        is ErrorResult -> handleError(
            "56",
            response.title,
            message = response.message
        )
    }
}
