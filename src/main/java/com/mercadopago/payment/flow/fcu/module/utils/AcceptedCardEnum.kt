/*
 * Maps the two accepted card kinds to their string card type values.
 */
package com.mercadopago.payment.flow.fcu.module.utils

enum class AcceptedCardEnum(
    val cardType: String
) {
    DEBIT_CARD("debit_card"),
    CREDIT_CARD("credit_card")
}
