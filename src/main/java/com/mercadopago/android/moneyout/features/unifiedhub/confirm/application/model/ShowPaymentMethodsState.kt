/*
 * Review state holding a payment-methods selector object and printing it through that object's own
 * toString.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

internal data class ShowPaymentMethodsState(
    val paymentMethodsSelector: com.mercadopago.android.px.core.e
) : ReviewAndConfirmState {
    override fun toString(): String = "ShowPaymentMethods(paymentMethodsSelector=$paymentMethodsSelector)"
}
