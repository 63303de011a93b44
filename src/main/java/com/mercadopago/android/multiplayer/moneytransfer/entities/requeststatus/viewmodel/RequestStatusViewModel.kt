/*
 * Fetches a request's status from the open or the closed repository, chosen by isOpenRequest, and
 * posts exactly one ConsumableEvent on requestStatusLiveData for a success. A failure is sent to
 * trackError instead. As an extension of RequestStatusViewModel, it reaches that view model's use
 * cases, live data and trackError directly.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.requeststatus.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

internal suspend fun RequestStatusViewModel.fetchRequestStatusDataInternal(
    isOpenRequest: Boolean,
    requestId: String
) {
    // The use cases are only used here to reach their repositories.
    val requestStatus = if (!isOpenRequest) {
        closedRequestUseCase.repository.getClosedRequestStatus(requestId)
    } else {
        openRequestUseCase.repository.getOpenRequestStatus(requestId)
    }

    when (requestStatus) {
        is SuccessResult -> {
            val data = requestStatus.data
            val interactionScreen = data.interactionScreen

            if (interactionScreen == null) {
                // Example: an open request with status "pending" gives PayRequestEvent, while a
                // closed request with "pending" falls through to RequestStatusDataEvent.
                if (isOpenRequest && data.status == "pending") {
                    // postValue can be called off the main thread, which matters because this
                    // suspend function may run on any dispatcher.
                    requestStatusLiveData.postValue(ConsumableEvent(PayRequestEvent))
                } else {
                    requestStatusLiveData.postValue(ConsumableEvent(RequestStatusDataEvent(data)))
                }
            } else {
                // A non-null interaction screen wins regardless of status or request type.
                requestStatusLiveData.postValue(ConsumableEvent(CloseRequestEvent(interactionScreen)))
            }
        }
        is ErrorResult -> {
            trackError("54", requestStatus.code, if (isOpenRequest) "closed_request" else "open_request", requestStatus.message)
        }
    }
}
