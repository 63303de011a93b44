/*
 * Closes the view model's event through the close-event use case's repository and posts the
 * outcome to resultLiveData, or hands a failure to handleError.
 */
package com.mercadopago.android.multiplayer.tracing.entities.tracingevent.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.utils.RequestType

internal suspend fun TracingEventViewModel.closeEventSuspend() {
    val result = closeEventUseCase.repository.closeEvent(eventId)

    if (result is SuccessResult) {
        // Money-split requests get the fixed MoneySplitClosed signal, while every other request
        // type gets the returned data wrapped in CloseEventSuccess.
        when (requestType) {
            RequestType.MONEY_SPLIT -> resultLiveData.value = EventConsumable(MoneySplitClosed)
            else -> resultLiveData.value = EventConsumable(CloseEventSuccess(result.data))
        }
    } else if(result is ErrorResult){
        handleError("57", result.errorCode, fetchErrorMessage = result.errorDetails)
    }
}
