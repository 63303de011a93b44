/*
 * Holds an immutable, module-internal summary of a card: its brand name and last four digits,
 * either of which may be null.
 */
package com.mercadopago.selling.data.extensions.payment

internal data class CardDetails(
    val brandName: String?,
    val lastFourDigits: String?
)
