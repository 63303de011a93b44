/*
 * Payment status and creation date; the private paymentId still counts in equals and hashCode.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class PaymentInfo(
    private val paymentId: String?,
    val status: String?,
    val creationDate: String?
)
