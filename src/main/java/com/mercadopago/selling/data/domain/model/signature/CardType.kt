/*
 * Lists card categories; SignatureMapper treats only DEBIT_CARD as paying the total.
 */
package com.mercadopago.selling.data.domain.model.signature

enum class CardType {
    CREDIT_CARD,
    DEBIT_CARD,
    PREPAID_CARD,
    VOUCHER_CARD,
    AMEX,
    NONE
}
