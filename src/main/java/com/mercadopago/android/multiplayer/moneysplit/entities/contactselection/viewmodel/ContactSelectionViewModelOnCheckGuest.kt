/*
 * Asks the guest repository whether the guest in the request exists. A success with no interaction
 * screen moves to ConfirmSplitState, and a success with a screen moves to InteractionScreenState
 * carrying that screen. An error is passed to handleError.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.GuestRequest
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

internal suspend fun ContactSelectionViewModel.onCheckGuest(guestRequest: GuestRequest) {

    when (val guestResponse = guestUseCase.repository.checkIfGuestExists(guestRequest)) {
        is SuccessResult -> {
            val interactionScreen = guestResponse.data.interactionScreen
            stateLiveData.value = when (interactionScreen) {
                null -> ConfirmSplitState
                else -> InteractionScreenState(interactionScreen)
            }
        }
        is ErrorResult -> {
            handleError(
                flowStep = "43",
                apiException = guestResponse.apiError,
                callToAction = guestResponse.callToAction
            )
        }
    }
}
