/*
 * Review state for a payment-methods failure, kept separate from ErrorState and printed as
 * PaymentMethodsError(…).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

internal data class PaymentMethodsErrorState(val exception: Exception) : ReviewAndConfirmState {
    override fun toString(): String = "PaymentMethodsError(exception=$exception)"
}
