package com.quanerex.android.atc_compose.ui.viewmodel

import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartRequestEvent

class ExecuteAfterActionRequest(
    private val viewModel: AddToCartViewModel,
    private val requestEvent: AddToCartRequestEvent
) {

    /**
     * Collecting drives the request; results are discarded and any exception ends it without
     * reaching the caller.
     */
    suspend operator fun invoke() {
        try {
            viewModel.afterActionUseCase.execute(requestEvent).collect {
                // the emitted results are not used
            }
        } catch (e: Exception) {
            // failures of the after-action request are ignored
        }
    }
}
