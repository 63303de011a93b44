/*
 * Models the three states the checkout view model publishes: loading, an error with its cause, or
 * a checkout ready for payment.
 */
package com.quanerex.android.cardsengagement.flows.checkout.presentation.viewmodel

import com.quanerex.android.cardsengagement.flows.checkout.core.model.Checkout

sealed class CheckoutState {
    object Loading : CheckoutState()
    data class ShowError(val error: Throwable) : CheckoutState()
    data class StartPayment(val checkout: Checkout) : CheckoutState()
}
