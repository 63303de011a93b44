/*
 * Lists the outcomes sent from payment error handling, each with a string identifier.
 */
package com.mercadopago.selling.payment.presentation

internal enum class PaymentOutputState(val stateId: String) {
    NEXT("next"),
    ERROR("error"),
    ERROR_DIALOG("error_dialog"),
    PAYMENT_ACTIONS("payment_actions"),
    PAYMENT_EXTENSIONS("extensions")
}
