/*
 * Groups nullable payment, card and transaction info; the transaction part is private.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class PaymentResponseData(
    val paymentInfo: PaymentInfo?,
    val cardInfo: CardInfo?,
    private val transactionInfo: TransactionInfo?
)
