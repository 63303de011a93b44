/*
 * Closes the event identified by eventId through the close-event repository and publishes the
 * outcome once on eventLiveData, while failures go to handleError with code "57".
 */
package com.mercadopago.android.multiplayer.tracing.entities.eventdetail.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.CloseEventResponse
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.utils.RequestType

internal suspend fun EventDetailViewModel.closeEvent() {
    when (val response = closeEventUseCase.repository.closeEvent(eventId)) {
        is SuccessResult -> eventLiveData.value = if (requestType == RequestType.MONEY_SPLIT) {
            EventConsumable(CloseEventMoneySplitState)
        } else {
            // Non-money-split requests carry the response payload, cast to CloseEventResponse, so
            // a null or differently typed payload makes this cast throw.
            EventConsumable(CloseEventState(response.data as CloseEventResponse))
        }
        is ErrorResult -> handleError(
            "57",
            response.title,
            message = response.message
        )
    }
}
