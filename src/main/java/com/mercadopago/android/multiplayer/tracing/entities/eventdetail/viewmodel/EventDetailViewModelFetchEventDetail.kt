/*
 * Fetches the event detail using eventId, the request type's string form and sellerId, then
 * publishes a single-use event on eventLiveData, while errors go to handleError with code "53".
 */
package com.mercadopago.android.multiplayer.tracing.entities.eventdetail.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.EventDetailDTOv2

internal suspend fun EventDetailViewModel.fetchEventDetail() {
    when (val response =
        eventDetailUseCase.repository.fetchEventDetail(
            eventId,
            requestType.toString(),
            sellerId
        )) {
        is SuccessResult -> {
            val eventDetailDTO = response.data as EventDetailDTOv2
            val interactionScreen = eventDetailDTO.interactionScreen
            // An interaction screen takes precedence: when present, only the screen is published
            // and the loaded detail DTO is not sent on.
            eventLiveData.value = if (interactionScreen == null) {
                EventConsumable(EventDetailLoadedEvent(eventDetailDTO))
            } else {
                EventConsumable(InteractionScreenEvent(interactionScreen))
            }
        }

        is ErrorResult -> handleError(
            "53",
            response.title,
            message = response.message
        )
    }
}
