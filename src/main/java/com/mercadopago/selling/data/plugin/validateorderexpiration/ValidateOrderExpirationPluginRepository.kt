package com.mercadopago.selling.data.plugin.validateorderexpiration

import com.mercadopago.selling.data.domain.model.validateorderexpiration.OrderExpirationInput

/**
 * What the order-expiration rule and use case read from the selling data: the order's expiration
 * time (seconds), null when the order has none.
 */
interface ValidateOrderExpirationPluginRepository {
    fun getFeatureData(): Result<OrderExpirationInput>
}
