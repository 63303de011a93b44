/*
 * Sends a closed money request body through the repository and turns the outcome into exactly one
 * MoneyRequestAction, posted on resultLiveData inside a ConsumableEvent. A success result is
 * checked for an interaction screen first, then for a non-blank id, and otherwise reported as an
 * error. An error result passes its code and message through unchanged.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.ClosedRequestBody
import com.mercadopago.android.multiplayer.commons.dto.requestv1.CreateRequestResponse
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

internal suspend inline fun MoneyRequestViewModel.generateRequest(requestV1: ClosedRequestBody) {
    val createRequestResponseResult = moneyRequestUseCase.repository.createRequest(requestV1)
    if (createRequestResponseResult is SuccessResult) {
        val data = createRequestResponseResult.data
        // Success data must be a CreateRequestResponse; otherwise this cast throws and no event is
        // posted.
        data as CreateRequestResponse

        val interactionScreen = data.interactionScreen
        // The interaction screen is checked first, so a response with both a screen and an id
        // still yields InteractionRequired.
        val event: MoneyRequestAction = if (interactionScreen != null) {
            MoneyRequestAction.InteractionRequired(interactionScreen)
        } else if (data.id.isNotBlank()) {
            MoneyRequestAction.RequestCreated(data)
        } else {
            MoneyRequestAction.RequestError(createRequestResponseResult.statusCode, "response.id empty")
        }
        resultLiveData.value = ConsumableEvent(event)
    } else if (createRequestResponseResult is ErrorResult) {
        resultLiveData.value = ConsumableEvent(
            MoneyRequestAction.RequestError(
                createRequestResponseResult.code,
                createRequestResponseResult.message
            )
        )
    }
}
