/*
 * Maps each payment card type to the string code it carries as type.
 */
package com.mercadopago.mpos.fcu.features.card_type.domain.model

enum class PaymentType(val type: String) {
    CREDIT("credit_card"),
    CREDIT_SINGLE_INSTALMENT("one_installment_credit"),
    DEBIT("debit_card"),
    VOUCHER("voucher_card")
}
