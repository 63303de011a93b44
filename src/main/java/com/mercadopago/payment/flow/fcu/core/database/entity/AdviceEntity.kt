/*
 * Holds one stored advice row, and every field defaults to empty or zero.
 */
package com.mercadopago.payment.flow.fcu.core.database.entity

data class AdviceEntity(
    val transactionId: String = "",
    val isr: String = "",
    val icc: String = "",
    val paymentId: Long = 0L,
)
