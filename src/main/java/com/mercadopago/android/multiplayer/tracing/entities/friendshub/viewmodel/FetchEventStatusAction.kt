/*
 * Fetches one event's status and maps it to one screen state for the view model. Errors are
 * reported through showError instead of as a state object. On success it checks, in order, for an
 * interaction screen, then a closed status, then the pay-operation flag. The request type then
 * chooses between money-split and generic event screens.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.utils.RequestType

class FetchEventStatusAction(
    private val viewModel: FriendsHubViewModel,
    private val requestId: String,
    private val type: String,
    private val deepLink: String,
    private val isPayOperation: Boolean
) {
    suspend operator fun invoke() {
        // The exact string "money_split" selects the money-split fetch, while screen choice
        // further down goes through RequestType.fromValue on the same type.
        val result = when (type) {
            "money_split" -> viewModel.eventStatusUseCase.fetchMoneySplitEventStatus(requestId)
            else -> viewModel.eventStatusUseCase.fetchEventStatus(requestId)
        }

        when (result) {
            is SuccessResult -> {
                val eventStatus = result.value
                eventStatus?.interactionScreen?.let {
                    viewModel.state.l(EventConsumable(InteractionScreenState(it, false, null)))
                } ?: run {
                    // A null eventStatus yields a null status, which takes the else branch, so a
                    // missing response reaches screen selection with a null screen.
                    when (eventStatus?.status) {
                        "closed" -> viewModel.state.l(EventConsumable(ClosedEventState(deepLink)))
                        else -> {
                            // When set, no screen is built here; requestId and type are handed on
                            // inside FetchEventPayOperationState.
                            if (isPayOperation) {
                                viewModel.state.l(EventConsumable(FetchEventPayOperationState(requestId, type)))
                            } else viewModel.state.l(
                                when (RequestType.fromValue(type)) {
                                    RequestType.MONEY_SPLIT -> EventConsumable(MoneySplitScreenState(eventStatus?.screen))
                                    else -> EventConsumable(EventScreenState(eventStatus?.screen))
                                }
                            )
                        }
                    }
                }
            }
            is ErrorResult -> {
                viewModel.showError(errorCode = "54", message = result.message, detail = result.detail)
            }
        }
    }
}
