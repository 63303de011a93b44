/*
 * Groups the header values of a payment call; the three nullable ones may be absent.
 */
package com.mercadopago.selling.unified.payment.data.api

data class UnifiedPaymentHeaderRequestModel(
    val idempotencyId: String,
    val installmentsCost: String,
    val serialNumber: String?,
    val pointOfInteraction: String?,
    val processor: String?
)
