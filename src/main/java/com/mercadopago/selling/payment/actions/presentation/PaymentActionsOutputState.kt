/*
 * Lists the two outcomes of payment actions, each with a string identifier.
 */
package com.mercadopago.selling.payment.actions.presentation

enum class PaymentActionsOutputState(
    val stateId: String,
) {
    NEXT("next"),
    ERROR("error")
}
