package com.mercadopago.selling.data.extensions.payment

/**
 * Detalles de la transacción
 */
internal data class TransactionDetails(
    val creationDate: String?,
    val description: String?,
    val externalReference: String?
)
