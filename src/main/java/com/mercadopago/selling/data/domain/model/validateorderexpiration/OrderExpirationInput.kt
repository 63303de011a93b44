/*
 * Wraps a single nullable Long expiration timestamp as an immutable input value.
 */
package com.mercadopago.selling.data.domain.model.validateorderexpiration

data class OrderExpirationInput(
    val expirationTimestamp: Long?
)
