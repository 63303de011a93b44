/*
 * Saves the chosen payment method, then calls refreshQr(true). Any exception is reported and
 * surfaces as an error event, not a state change.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.quanerex.android.instore.domain.models.buyerqr.ISPaymentMethod

internal suspend fun ISBuyerQrViewModel.handleOnPaymentMethodSelected(paymentMethod: ISPaymentMethod) {
    try {
        fetchCardTokenUseCase.savePaymentMethod(paymentMethod)

        refreshQr(true)
    } catch (e: Exception) {
        crashTracker.report(e, mapOf("fun_exec" to "handleOnPaymentMethodSelected"))
        sendEvent(BuyerQrEvent.ErrorEvent("Failed to save payment method"))
    }
}
