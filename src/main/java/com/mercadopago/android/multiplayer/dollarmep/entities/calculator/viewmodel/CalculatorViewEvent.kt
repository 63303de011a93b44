/*
 * Outcomes the calculator view model emits after a review-and-confirm request: open checkout with
 * the response and its key, or show an error.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel

import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse

sealed class CalculatorViewEvent {
    data class GoToCheckout(
        val value: ReviewAndConfirmResponse,
        val idempotencyKey: String
    ) : CalculatorViewEvent()
    data class ShowErrorMessage(val status: Int?, val detail: String?) : CalculatorViewEvent()
}
