/*
 * Payment actions: selecting bank, currency or installments, or entering the CVV.
 */
package com.mercadopago.selling.data.domain.model

enum class PaymentAction {
    SELECT_BANK,
    SELECT_CURRENCY,
    SELECT_INSTALLMENTS,
    INSERT_CVV
}
