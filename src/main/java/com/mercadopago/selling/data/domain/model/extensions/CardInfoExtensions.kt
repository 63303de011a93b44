/*
 * Card brand and last four digits for the payment extension data, both nullable.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class CardInfoExtensions(
    val brand: String?,
    val lastFourDigits: String?
)
