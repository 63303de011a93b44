package com.mercadopago.payment.flow.fcu.core.vo

/**
 * The card types a payment can be taken with. [type] is the payment type id the backend uses
 * for the card (for example in the accepted types of the seller's configuration).
 */
enum class CardTypeEnum(val type: String) {
    CREDIT_CARD("credit_card"),
    DEBIT_CARD("debit_card"),
    VOUCHER_CARD("voucher_card"),
}
