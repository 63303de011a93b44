/*
 * Sends the open request body through the use case repository and posts the outcome as one
 * ConsumableEvent on openRequestResult, which OpenMoneyRequestActivity observes and turns into the
 * congrats screen, an error or an interaction dialog.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestBody
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

internal suspend fun OpenMoneyRequestViewModel.generateOpenRequest(requestBody: OpenRequestBody?) {
    val result = useCase.repository.create(requestBody)
    if (result is SuccessResult) {
        val response = result.data
        // An interaction screen in the response takes priority, so the id is not checked at all in
        // that case.
        if (response.interactionScreen == null) {
            openRequestResult.value = if (response.id.isNotBlank()) {
                ConsumableEvent(OpenMoneyRequestCreated(response))
            } else {
                // A success with a blank id is reported as a failure, carrying the success
                // result's own code.
                ConsumableEvent(OpenMoneyRequestFailed(result.code, "response.id empty"))
            }
        } else {
            openRequestResult.value = ConsumableEvent(OpenMoneyRequestInteraction(response.interactionScreen))
        }
    } else if (result is ErrorResult) {
        openRequestResult.value = ConsumableEvent(OpenMoneyRequestFailed(result.code, result.message))
    }
}
