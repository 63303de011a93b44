/*
 * Loads the hub's events for a filter string and sorts the result into one of three states, each
 * wrapping the full HubState. Errors go to showError with code "52".
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.model.HubState

class FetchEventsAction(
    private val viewModel: FriendsHubViewModel,
    private val filters: String
) {
    suspend operator fun invoke() {
        // Calls the use case's repository directly rather than a method on the use case itself.
        val result = viewModel.fetchEventsUseCase.repository.fetchEvents(filters)
        when (result) {
            is SuccessResult -> {
                val state: HubState = result.value
                // Branch order matters: a non-null emptyResult wins even when isVisibleFriends is
                // true, and OtherEventsState is used once both checks fail.
                when {
                    state.resultEvent.emptyResult != null -> {
                        viewModel.state.l(EventConsumable(EmptyEventsState(state)))
                    }
                    state.resultEvent.emptyCase.isVisibleFriends -> {
                        viewModel.state.l(EventConsumable(VisibleFriendsEventsState(state)))
                    }
                    else -> {
                        viewModel.state.l(EventConsumable(OtherEventsState(state)))
                    }
                }
            }
            is ErrorResult -> viewModel.showError(errorCode = "52", message = result.message, detail = result.detail)
        }
    }
}
