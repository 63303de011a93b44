/*
 * Pairs a free-form unit string with an integer amount; nothing validates them.
 */
package com.mercadopago.selling.qr.domain.model.post.field

data class ExpirationTimeModel(
    val unitTime: String,
    val value: Int,
)
