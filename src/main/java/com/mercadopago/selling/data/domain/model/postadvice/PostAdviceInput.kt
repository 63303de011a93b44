/*
 * Immutable holder pairing a required payment id and integrator-mode flag with three optional
 * codes and a payment intent id.
 */
package com.mercadopago.selling.data.domain.model.postadvice

data class PostAdviceInput(
    val transactionId: String?,
    val isr: String?,
    val icc: String?,
    val paymentId: Long,
    val integratorMode: Boolean,
    val paymentIntentId: String?,
)
