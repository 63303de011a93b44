/*
 * Loads checkout data for the event, picking the money-split or the general use-case call by
 * request type, and publishes one state on eventLiveData. If checkout data is missing, control
 * goes to handleMissingData. If data is present but there is no interaction screen, it publishes
 * CheckoutDataMissingState, and otherwise CheckoutInteractionState. Errors go to handleError with
 * code "55".
 */
package com.mercadopago.android.multiplayer.tracing.entities.eventdetail.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.dto.CheckOutEvent

internal suspend fun EventDetailViewModel.fetchCheckoutData() {
    // The branch depends on requestType's string form, so the money-split call runs only when
    // toString() yields exactly "money_split".
    val response = if ("money_split" == requestType.toString()) {
        checkoutDataUseCase.moneySplitCheckoutData(
            eventId,
            shouldNotify
        )
    } else {
        checkoutDataUseCase.checkoutData(
            eventId,
            shouldNotify
        )
    }

    when (response) {
        is SuccessResult -> {
            val data = response.data as CheckOutEvent?
            val checkoutData = data?.checkoutData
            val interactionScreen = checkoutData?.interactionScreen

            // Testing the nested field means that a null CheckOutEvent and a null checkoutData
            // both end in handleMissingData.
            if (data?.checkoutData == null) {
                handleMissingData()
            } else if (interactionScreen == null) {
                eventLiveData.value = EventConsumable(CheckoutDataMissingState(data))
            } else {
                eventLiveData.value = EventConsumable(
                    CheckoutInteractionState(
                        interactionScreen,
                        data
                    )
                )
            }
        }
        is ErrorResult -> handleError(
            "55",
            response.title,
            message = response.message
        )
    }
}
