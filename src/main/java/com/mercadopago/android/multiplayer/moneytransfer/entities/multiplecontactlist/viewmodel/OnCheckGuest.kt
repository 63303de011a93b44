/*
 * Checks a guest against the closed or open request endpoint, chosen by isClosedRequest, and
 * either posts the next screen as an event or tracks the error.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.multiplecontactlist.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.GuestRequest
import com.mercadopago.android.multiplayer.commons.dto.MoneyRequestResponse
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

internal suspend fun MultipleContactListViewModel.onCheckGuest(guestRequest: GuestRequest, isClosedRequest: Boolean) {
    val result = when {
        isClosedRequest -> guestCheckUseCase.repository.checkClosedGuest(guestRequest)
        else -> guestCheckUseCase.repository.checkOpenGuest(guestRequest)
    }
    if (result is SuccessResult) {
        val interactionScreen = (result.data as MoneyRequestResponse).interactionScreen

        // With no interaction screen, closed requests go to ShowClosedRequest and open ones to
        // GuestNotFound; a screen always leads to ShowInteraction. Each event gets a new ArrayList
        // copy of selectedUsers.
        val event = when {
            interactionScreen == null -> when {
                isClosedRequest -> ShowClosedRequest(ArrayList(selectedUsers), isAmbiguous)
                else -> GuestNotFound
            }
            else -> ShowInteraction(ArrayList(selectedUsers), interactionScreen, isClosedRequest)
        }
        eventLiveData.value = event
    } else if (result is ErrorResult) {
        val seller = if (isClosedRequest) {
            "closed_request"
        } else {
            "open_request"
        }
        // On error only tracking happens and no event is posted, with seller set to
        // "closed_request" or "open_request".
        trackError("32", result.code, seller, result.message)
    }
}
