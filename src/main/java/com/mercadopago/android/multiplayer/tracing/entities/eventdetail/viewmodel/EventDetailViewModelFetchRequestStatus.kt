/*
 * Polls the event's status through the money-split or general status call, chosen by the request
 * type's string form, and maps the result to a one-shot event on eventLiveData, with code "54" for
 * errors.
 */
package com.mercadopago.android.multiplayer.tracing.entities.eventdetail.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.dto.eventdetail.EventStatus

internal suspend fun EventDetailViewModel.fetchRequestStatus() {
    val response = if ("money_split" == requestType.toString()) {
        eventStatusUseCase.moneySplitStatus(eventId)
    } else {
        eventStatusUseCase.status(eventId)
    }

    when (response) {
        is SuccessResult -> {
            val data = response.data as EventStatus?
            val interactionScreen = data?.interactionScreen
            // The checks run in order. Null data goes to handleMissingData. A "closed" status
            // yields EventIdle even when an interaction screen is present. An open event with a
            // screen shows that screen, and any other result yields RefreshEvent.
            if (data == null) {
                handleMissingData()
            } else if ("closed" == data.status) {
                eventLiveData.value = EventConsumable(EventIdle)
            } else if (interactionScreen != null) {
                eventLiveData.value = EventConsumable(InteractionScreenEvent(interactionScreen))
            } else {
                eventLiveData.value = EventConsumable(RefreshEvent)
            }
        }

        is ErrorResult -> handleError(
            "54",
            response.title,
            message = response.message
        )
    }
}
