/*
 * Fetches the view model's event detail, turns its main case's visibility into a visible or hidden
 * case state on resultLiveData, and sends errors to handleError.
 */
package com.mercadopago.android.multiplayer.tracing.entities.tracingevent.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.dto.EventDetail
import com.mercadopago.android.multiplayer.tracing.model.HiddenEventCase
import com.mercadopago.android.multiplayer.tracing.model.VisibleEventCase

internal suspend fun TracingEventViewModel.fetchEventDetailSuspend() {
    val result = fetchEventDetailUseCase.repository.fetchEventDetail(eventId)

    if (result is SuccessResult) {
        val eventDetail: EventDetail? = result.data.eventDetail

        // A missing eventDetail, mainCase or isVisible each make this expression null, so
        // onVisibilityUnknown runs instead of posting a case state; only true and false wrap the
        // detail.
        when (eventDetail?.mainCase?.isVisible) {
            true -> resultLiveData.value = EventConsumable(EventCaseState(VisibleEventCase(eventDetail)))
            false -> resultLiveData.value = EventConsumable(EventCaseState(HiddenEventCase(eventDetail)))
            null -> onVisibilityUnknown()
        }
    } else if(result is ErrorResult){
        handleError("52", result.errorCode, fetchErrorMessage = result.errorDetails)
    }
}
