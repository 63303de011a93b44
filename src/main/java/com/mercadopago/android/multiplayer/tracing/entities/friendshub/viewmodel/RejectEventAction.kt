/*
 * Rejects one event through the repository and reports either the returned message or an
 * ErrorEventState with code "56" to the view model.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.split.EventDTO
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

class RejectEventAction(
    private val viewModel: FriendsHubViewModel,
    private val requestId: String,
    private val type: String
) {
    suspend operator fun invoke() {
        // The false flag is passed through unchanged; its effect is decided inside rejectEvent.
        val result = viewModel.rejectEventUseCase.repository.rejectEvent(requestId, type, false)
        when (result) {
            is SuccessResult -> {
                val rejectEvent: EventDTO = result.value
                // Only the message of the returned EventDTO is kept; the rest of the DTO is not
                // used.
                viewModel.state.l(EventConsumable(RejectEventMessageState(rejectEvent.message)))
            }
            is ErrorResult -> {
                viewModel.state.l(EventConsumable(ErrorEventState("56", result.message, result.detail)))
            }
        }
    }
}
