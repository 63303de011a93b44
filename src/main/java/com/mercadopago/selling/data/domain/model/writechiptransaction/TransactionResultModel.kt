/*
 * Holds a non-null shouldReversal flag alongside nullable icc and isr strings.
 */
package com.mercadopago.selling.data.domain.model.writechiptransaction

data class TransactionResultModel(
    val shouldReversal: Boolean,
    val icc: String?,
    val isr: String?
)
